/* Stand-in for the crash SDK's battery receiver: copies each battery broadcast into a BatteryInfo
 * (not the vendor's code). */
package collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import battery.BatteryInfo;

/**
 * Copies each battery broadcast into the shared BatteryInfo as a percent (level 45 of scale 50
 * gives 90) and a charging flag.
 */
public class BatteryReceiver extends BroadcastReceiver {
    private final BatteryInfo info;

    public BatteryReceiver(BatteryInfo info) {
        this.info = info;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level >= 0 && scale > 0) {
            info.level = level * 100 / scale;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        info.charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
