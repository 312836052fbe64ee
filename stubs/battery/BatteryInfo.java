/* Stand-in for the crash SDK's battery state, kept up to date by collector.BatteryReceiver
 * (not the vendor's code). */
package battery;

public class BatteryInfo {
    /** Charge in percent, -1 until the first battery broadcast. */
    public int level = -1;
    public boolean charging;
}
