/* Stand-in for the GroMore mediation SDK's init config: gives the init event sink (not the vendor's code). */
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public interface MediationInitConfig {
    Function<SparseArray<Object>, Object> getInitCallback();
}
