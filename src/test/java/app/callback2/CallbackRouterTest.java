package app.callback2;

import static org.junit.Assert.*;

import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterTest {

    @Test
    public void orderedMapWritesAndReadsJson() {
        CallbackRouter map = new CallbackRouter(3);
        Map<String, String> entries = (Map<String, String>) map.target;
        entries.put("b", "2");
        entries.put("a", "1");
        entries.put("b", "3");
        assertEquals("[[\"b\",\"3\"],[\"a\",\"1\"]]", map.toJsonString());
        assertEquals(entries, new CallbackRouter(map.toJsonString()).target);
        assertEquals(Arrays.asList("x", "z"),
                new ArrayList<>(((Map<?, ?>) new CallbackRouter("[[\"x\",\"1\"],[\"z\",\"2\"],[\"x\",\"3\"]]").target).keySet()));
        assertEquals("3", ((Map<?, ?>) new CallbackRouter("[[\"x\",\"1\"],[\"x\",\"3\"]]").target).get("x"));
        // Reading stops at the first bad item and keeps the pairs before it.
        assertEquals("{k=v}", new CallbackRouter("[[\"k\",\"v\"],\"bad\",[\"n\",\"m\"]]").target.toString());
        assertEquals("{}", new CallbackRouter("not json").target.toString());
    }

    @Test
    public void freeUseSwitchCachesTheAnswer() {
        List<Object> got = new ArrayList<>();
        CallbackRouter router = new CallbackRouter((IReqRetCallback) (ok, msg, data) -> got.add(data), 2);
        router.onResult(false, "e", null);
        router.onResult(true, "", bean(0));
        router.onResult(false, "e", null);
        router.onResult(true, "", bean(5));
        router.onResult(false, "e", null);
        assertEquals(Arrays.asList(true, false, false, true, true), got);
        assertTrue(SPStaticUtils.getString("app_switch_getFreeNumUseSwitch").contains("5"));
    }

    static AppSwitchBean bean(int value) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.value = value;
        return bean;
    }
}
