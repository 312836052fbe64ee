/* Stand-in for the Pangle SDK's crash-log header (obfuscated names kept as the callers use them): a JSON
 * header holding the package, the common parameters and the device snapshot (not the vendor's code). */
package com.bytedance.xj.hf.w;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class hf {
    public final JSONObject b_3 = new JSONObject();

    public static hf c(Context context) {
        hf header = new hf();
        header.put("package", context.getPackageName());
        header.put("os", "Android");
        return header;
    }

    /** Adds the common parameters. */
    public void d(Map params) {
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    /** Adds every field of a device snapshot. */
    public void b(JSONObject snapshot) {
        if (snapshot != null) {
            for (Iterator<String> it = snapshot.keys(); it.hasNext(); ) {
                String key = it.next();
                put(key, snapshot.opt(key));
            }
        }
    }

    private void put(String key, Object value) {
        try {
            b_3.put(key, value);
        } catch (JSONException e) {
            // a value JSON cannot hold (NaN) is left out
        }
    }
}
