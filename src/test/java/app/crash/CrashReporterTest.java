package app.crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crashcore.CrashType;
import logdata.LogData;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferenceStoreRemovesKeysOnCommit() {
        context.getSharedPreferences("p", 0).edit().putString("a", "1").putString("t", "2").putString("", "3").commit();
        CrashReporter store = new CrashReporter(context, "p");
        assertEquals("1", store.getString("a"));
        assertEquals("", store.getString("none"));
        for (String key : new String[]{"a", "t", "", null}) {
            store.removeKey(key);
        }
        assertEquals("1", store.getString("a"));
        store.commit();
        assertEquals("", store.getString("a"));
        assertEquals("2", store.getString("t"));
        assertEquals("3", new CrashReporter(context, "p").getString(""));
        assertEquals("", new CrashReporter(context, "p").getString("a"));
        CrashReporter closed = new CrashReporter(null, "p");
        closed.removeKey("t");
        closed.commit();
        assertEquals("", closed.getString("t"));
    }

    @Test
    public void fillLogDataAddsTheFieldsOfEachCrashType() throws Exception {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.versionName = "2.5";
        info.versionCode = 42;
        CrashReporter.initInstance(context);
        CrashReporter reporter = CrashReporter.instance;
        CrashReporter.initInstance(context);
        assertSame(reporter, CrashReporter.instance);

        JSONObject java = fill(reporter, CrashType.JAVA);
        assertEquals("JAVA", java.getString("crash_type"));
        assertEquals("ss_app_log", java.getString("magic_tag"));
        assertEquals("2.5", java.getString("app_version"));
        assertEquals(42, java.get("crash_version_code"));
        assertFalse(java.has("crash_version"));
        assertEquals("java", java.getString("event_type"));
        assertEquals("flc.ast", java.getString("package"));
        JSONObject header = java.getJSONObject("header");
        assertTrue(header.has("device_id") && header.has("os_api"));
        assertEquals("2.5", header.getString("version_name"));

        JSONObject anr = fill(reporter, CrashType.ANR);
        assertEquals("anr", anr.getString("event_type"));
        assertTrue(anr.has("process_name") && anr.has("header"));
        assertFalse(anr.has("app_version"));

        JSONObject custom = fill(reporter, CrashType.CUSTOM_JAVA);
        assertEquals("CUSTOM_JAVA", custom.getString("crash_type"));
        assertTrue(custom.has("header"));
        assertFalse(custom.has("event_type") || custom.has("app_version"));

        assertEquals(0, fill(reporter, CrashType.NATIVE).length());
    }

    private static JSONObject fill(CrashReporter reporter, CrashType type) throws Exception {
        LogData data = new LogData();
        assertSame(data, reporter.fillLogData(type, data));
        return new JSONObject(data.toString());
    }
}
