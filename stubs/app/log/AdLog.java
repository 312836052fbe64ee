/* Stand-in for the ad SDK adapters' debug log under this router's name; hands on to adlog.AdLog
 * (not the vendor's code). */
package app.log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String msg) {
        adlog.AdLog.log(msg);
    }
}
