/* Stand-in for the crash SDK's global settings: the common parameters (this app's version) and the
 * device id source (the Android id), both read from the running app (not the vendor's code). */
package crashcore;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public final class CrashGlobals {
    public static final CommonParams commonParams = new CommonParams();

    private CrashGlobals() {
    }

    public static DeviceIdSource getDeviceIdSource() {
        return new DeviceIdSource();
    }

    public static final class CommonParams {
        public Map<String, Object> getParams() {
            Map<String, Object> params = new HashMap<>();
            params.put("version_name", AppUtils.getAppVersionName());
            params.put("version_code", AppUtils.getAppVersionCode());
            return params;
        }
    }

    public static final class DeviceIdSource {
        public String getDeviceId() {
            return DeviceUtils.getAndroidID();
        }
    }
}
