/*
 * Plain JUnit tests of two callbacks that turn a server reply wrapper into a (code, message, data)
 * result, which record flattens into got. Each test sends a transport failure first and then
 * server replies, and checks the triples in order.
 */
package app.callback;

import static org.junit.Assert.*;

import com.stark.usersys.lib.property.bean.PropertyCount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

public class ResultCallbacksTest {
    private final List<Object> got = new ArrayList<>();
    private final INewReqRetCallback<Object> record = (code, msg, data) -> got.addAll(Arrays.asList(code, msg, data));

    /**
     * Builds a reply whose message is m followed by the code, so each message in got shows which
     * reply produced it.
     */
    private static AppServerBaseApiRet<Object> ret(int code, Object data) {
        AppServerBaseApiRet<Object> ret = new AppServerBaseApiRet<>();
        ret.code = code;
        ret.message = "m" + code;
        ret.data = data;
        return ret;
    }

    @Test
    public void boolResultMapsTheServerCode() {
        BaseApi.IObserverCallback callback = new BoolResultCallback(record);
        callback.onResult(false, "offline", null);
        callback.onResult(true, "ok", ret(0, null));
        callback.onResult(true, "ok", ret(7, null));
        // Trace: the failure gives code -1 with the transport message and false. Code 0 gives
        // true, and code 7 gives false, each with its server message.
        assertEquals(Arrays.asList(-1, "offline", false, 0, "m0", true, 7, "m7", false), got);
    }

    @Test
    public void countResultPassesTheCount() {
        PropertyCount count = new PropertyCount();
        count.count = 5;
        BaseApi.IObserverCallback callback = new CountResultCallback(record);
        callback.onResult(false, "offline", null);
        callback.onResult(true, "ok", ret(0, count));
        callback.onResult(true, "ok", ret(3, null));
        // Trace: the failure gives -1 and null. Code 0 passes the count 5. Code 3 with no data
        // gives null.
        assertEquals(Arrays.asList(-1, "offline", null, 0, "m0", 5, 3, "m3", null), got);
    }
}
