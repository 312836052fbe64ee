/* Stand-in for the crash SDK's per-type log builder: kind picks the fields CrashReporter adds, and
 * fillCommon adds the fields every crash log has (not the vendor's code). */
package collector;

import android.content.Context;

import battery.BatteryInfo;
import crashcore.CrashType;
import logdata.LogData;

public class LogBuilder {
    public final CrashType crashType;
    public final Context context;
    public final DeviceEnvironment environment;
    public final int kind;
    private final BatteryInfo batteryInfo;

    public LogBuilder(CrashType crashType, Context context, DeviceEnvironment environment, BatteryInfo batteryInfo,
            int kind) {
        this.crashType = crashType;
        this.context = context;
        this.environment = environment;
        this.batteryInfo = batteryInfo;
        this.kind = kind;
    }

    public void fillCommon(LogData logData) {
        logData.put("crash_type", crashType.name());
        logData.put("crash_time", System.currentTimeMillis());
        logData.put("battery", batteryInfo.level);
        logData.put("is_charging", batteryInfo.charging);
    }
}
