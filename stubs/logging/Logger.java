/* Stand-in for the ad SDK adapters' value log: logs the label followed by the value through adlog.AdLog
 * (not the vendor's code). */
package logging;

import adlog.AdLog;

public final class Logger {
    private Logger() {
    }

    public static void logValue(String label, Object value) {
        AdLog.log(label + value);
    }
}
