/* Stand-in for the closed "stark" app framework's DeviceCheckUtil (not the vendor's code). */
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {
    /** False on emulators and test runtimes, judged from the build fingerprint and hardware. */
    public static boolean isRealUserDevice() {
        String fp = String.valueOf(Build.FINGERPRINT).toLowerCase();
        String hw = String.valueOf(Build.HARDWARE).toLowerCase();
        return !(fp.startsWith("generic") || fp.contains("robolectric") || fp.contains("emulator")
                || hw.contains("goldfish") || hw.contains("ranchu") || hw.contains("robolectric"));
    }
}
