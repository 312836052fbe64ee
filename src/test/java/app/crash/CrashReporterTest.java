/*
 * Exercises CrashReporter through several of its constructors under Robolectric. It is used as a
 * key-value store over the SharedPreferences file "p", where removals take effect only on commit,
 * and as the source of fillLogData, which adds fields for each crash type to a LogData. It is also
 * used as the callback for a payment order and for a translation request, each reporting into the
 * shared ResultCallback. The cb lambda records every report as "ok msg data" in got, so those two
 * tests compare the whole sequence of reports in order.
 */
package app.crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import callback.ResultCallback;
import com.google.gson.Gson;
import com.stark.usersys.lib.order.PayType;
import com.stark.usersys.lib.order.bean.OrderInfo;
import com.stark.usersyspay.lib.Purchaser;
import crashcore.CrashType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import logdata.LogData;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferenceStoreRemovesKeysOnCommit() {
        // Seeds three entries, one under the empty key, and commits them so they are on disk
        // before the store reads the file.
        context.getSharedPreferences("p", 0).edit().putString("a", "1").putString("t", "2").putString("", "3").commit();
        CrashReporter store = new CrashReporter(context, "p");
        assertEquals("1", store.getString("a"));
        assertEquals("", store.getString("none"));
        // Queues removal of "a", "t", the empty key and null; the next assertion shows that
        // nothing changes before commit.
        for (String key : new String[]{"a", "t", "", null}) {
            store.removeKey(key);
        }
        assertEquals("1", store.getString("a"));
        // After commit only "a" is gone: "t" and the empty key survive, both in this store and in
        // fresh stores over the same file.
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
        // The shadowed package info is edited before initInstance so that the reporter reads
        // versionName "2.5" and versionCode 42.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.versionName = "2.5";
        info.versionCode = 42;
        CrashReporter.initInstance(context);
        CrashReporter reporter = CrashReporter.instance;
        // A second initInstance leaves the first instance in place.
        CrashReporter.initInstance(context);
        assertSame(reporter, CrashReporter.instance);

        // JAVA adds the widest set of fields: the version code goes under crash_version_code as
        // the integer 42, never under crash_version, and the header carries the device id, OS API
        // and version name.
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

        // ANR carries a process name and a header but no app version.
        JSONObject anr = fill(reporter, CrashType.ANR);
        assertEquals("anr", anr.getString("event_type"));
        assertTrue(anr.has("process_name") && anr.has("header"));
        assertFalse(anr.has("app_version"));

        // CUSTOM_JAVA adds only crash_type and the header.
        JSONObject custom = fill(reporter, CrashType.CUSTOM_JAVA);
        assertEquals("CUSTOM_JAVA", custom.getString("crash_type"));
        assertTrue(custom.has("header"));
        assertFalse(custom.has("event_type") || custom.has("app_version"));

        // NATIVE adds nothing, so the parsed object has zero keys.
        assertEquals(0, fill(reporter, CrashType.NATIVE).length());
    }

    /**
     * Checks that fillLogData returns the very LogData it was given, then parses its toString as
     * JSON so the callers can read the added fields.
     */
    private static JSONObject fill(CrashReporter reporter, CrashType type) throws Exception {
        LogData data = new LogData();
        assertSame(data, reporter.fillLogData(type, data));
        return new JSONObject(data.toString());
    }

    private final List<String> got = new ArrayList<>();
    private final ResultCallback cb = (ok, msg, data) -> got.add(ok + " " + msg + " " + data);

    @Test
    public void paymentReportsAMissingOrderAndOtherwiseTakesThePayTypesPath() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A negative code with no order reports failure with the message passed through unchanged.
        new CrashReporter(new Purchaser(), cb, PayType.WECHAT, activity, 0).onResult(-1, "no order", null);
        // With an order present, the message depends only on the pay type. Both null and ALIPAY
        // give the Alipay text, while WECHAT and OTHER each give their own text, and all four
        // report failure here.
        for (PayType type : new PayType[]{null, PayType.ALIPAY, PayType.WECHAT, PayType.OTHER}) {
            new CrashReporter(new Purchaser(), cb, type, activity, 0).onResult(0, "", new OrderInfo());
        }
        // Runs anything posted to the main looper before the recorded reports are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("false no order false", "false Alipay payment unavailable false",
                "false Alipay payment unavailable false", "false WeChat payment unavailable false",
                "false other payment unavailable false"), got);
    }

    @Test
    public void translationPassesResultsOnAndRefreshesTheKeyOnlyWhenExhausted() {
        List<KeyType> refreshed = new ArrayList<>();
        // Stub that records each key type it is asked to refresh and makes no request.
        BdTranslateApiHelper helper = new BdTranslateApiHelper() {
            public void getKeyInfo(LifecycleOwner owner, KeyType type, boolean refresh, IReqRetCallback<Object> c) {
                refreshed.add(type);
            }
        };
        new CrashReporter(helper, cb, "hi", null, 0).onResult(true, "done", null);
        new CrashReporter(helper, cb, "hi", null, 0).onResult(false, "down", null);
        // Codes 54004 and 58002 each replace the message with a fixed text and trigger one key
        // refresh. Code 52001 passes its own message "timeout" through and triggers no refresh.
        for (String code : new String[]{"54004", "58002", "52001"}) {
            TranslateRet ret = new Gson().fromJson("{\"errCode\":\"" + code + "\"}", TranslateRet.class);
            new CrashReporter(helper, cb, "hi", null, 0).onResult(false, "timeout", ret);
        }
        assertEquals(Arrays.asList("true done null", "false down null", "false Arrearage: please try again later null",
                "false The service closed, please try again later null", "false timeout null"), got);
        // Exactly two refreshes, one for each of the first two codes, both for BD_TRANSLATE.
        assertEquals(Arrays.asList(KeyType.BD_TRANSLATE, KeyType.BD_TRANSLATE), refreshed);
    }
}
