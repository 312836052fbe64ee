/* Stand-in for the GroMore mediation SDK's base ad bridge: mGMAd is the mediation side's event sink
 * (events go in as a SparseArray); the price is kept as set (no ad service here; not the vendor's code). */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    private double cpm;
    private String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
