/* Stand-in for the GroMore mediation SDK's log helper: writes to the Android log (not the vendor's code). */
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
