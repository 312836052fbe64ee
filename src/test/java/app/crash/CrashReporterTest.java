package app.crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.stark.usersys.lib.order.PayType;
import com.stark.usersys.lib.order.bean.OrderInfo;
import com.stark.usersyspay.lib.Purchaser;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.ResultCallback;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    private final List<String> got = new ArrayList<>();
    private final ResultCallback cb = (ok, msg, data) -> got.add(ok + " " + msg + " " + data);

    @Test
    public void paymentReportsAMissingOrderAndOtherwiseTakesThePayTypesPath() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new CrashReporter(new Purchaser(), cb, PayType.WECHAT, activity, 0).onResult(-1, "no order", null);
        for (PayType type : new PayType[]{null, PayType.ALIPAY, PayType.WECHAT, PayType.OTHER}) {
            new CrashReporter(new Purchaser(), cb, type, activity, 0).onResult(0, "", new OrderInfo());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("false no order false", "false Alipay payment unavailable false",
                "false Alipay payment unavailable false", "false WeChat payment unavailable false",
                "false other payment unavailable false"), got);
    }

    @Test
    public void translationPassesResultsOnAndRefreshesTheKeyOnlyWhenExhausted() {
        List<KeyType> refreshed = new ArrayList<>();
        BdTranslateApiHelper helper = new BdTranslateApiHelper() {
            public void getKeyInfo(LifecycleOwner owner, KeyType type, boolean refresh, IReqRetCallback<Object> c) {
                refreshed.add(type);
            }
        };
        new CrashReporter(helper, cb, "hi", null, 0).onResult(true, "done", null);
        new CrashReporter(helper, cb, "hi", null, 0).onResult(false, "down", null);
        for (String code : new String[]{"54004", "58002", "52001"}) {
            TranslateRet ret = new Gson().fromJson("{\"errCode\":\"" + code + "\"}", TranslateRet.class);
            new CrashReporter(helper, cb, "hi", null, 0).onResult(false, "timeout", ret);
        }
        assertEquals(Arrays.asList("true done null", "false down null", "false Arrearage: please try again later null",
                "false The service closed, please try again later null", "false timeout null"), got);
        assertEquals(Arrays.asList(KeyType.BD_TRANSLATE, KeyType.BD_TRANSLATE), refreshed);
    }
}
