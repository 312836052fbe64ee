/* Stand-in for the ad SDK adapters' value log under this router's name; hands on to logging.Logger
 * (not the vendor's code). */
package app.log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String label, Object value) {
        logging.Logger.logValue(label, value);
    }
}
