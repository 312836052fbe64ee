/* Stand-in for the ad SDK adapters' debug log: writes to the Android log. The one implementation that
 * app.log.AdLog, logging.Logger and app.log.Logger hand on to (not the vendor's code). */
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String msg) {
        Log.d("AdLog", String.valueOf(msg));
    }
}
