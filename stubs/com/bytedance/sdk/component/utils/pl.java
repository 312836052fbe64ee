/* Stand-in for the Pangle SDK's internal throwable logger (obfuscated name kept as the callers use it);
 * hands the throwable to the app's error log (not the vendor's code). */
package com.bytedance.sdk.component.utils;

import app.log.LogUtil;

public final class pl {
    private pl() {
    }

    public static void xj(Throwable throwable) {
        LogUtil.logError(throwable);
    }
}
