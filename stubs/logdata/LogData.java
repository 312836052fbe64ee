/* Stand-in for the crash SDK's log record: a JSON object whose put throws no checked exception
 * (not the vendor's code). */
package logdata;

import org.json.JSONException;
import org.json.JSONObject;

public class LogData {
    private final JSONObject json = new JSONObject();

    public LogData put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // a value JSON cannot hold (NaN) is left out
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
