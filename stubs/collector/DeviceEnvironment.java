/* Stand-in for the crash SDK's device collector: snapshot() reads the device, system and screen facts
 * at the time of the call (not the vendor's code). */
package collector;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceEnvironment {
    private final Context context;

    public DeviceEnvironment(Context context) {
        this.context = context;
    }

    public JSONObject snapshot() {
        JSONObject json = new JSONObject();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            json.put("device_model", Build.MODEL);
            json.put("device_brand", Build.BRAND);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("os_api", Build.VERSION.SDK_INT);
            json.put("density_dpi", metrics.densityDpi);
            json.put("resolution", metrics.heightPixels + "*" + metrics.widthPixels);
        } catch (JSONException e) {
            // keys are fixed and values plain, so nothing is rejected
        }
        return json;
    }
}
