/* Stand-in for the SDKs' error log: writes the throwable and its stack to the Android log
 * (not the vendor's code). */
package app.log;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logError(Throwable throwable) {
        Log.e("AdLog", String.valueOf(throwable), throwable);
    }
}
