package ad.callback;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.bean.StkWeather;
import weather.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class NativeAdCallbackTest {
    private final List<Object> got = new ArrayList<>();
    private final ResultCallback record = (ok, msg, data) -> got.addAll(Arrays.asList(ok, msg, data));

    @Test
    public void paySwitchCachesTheAnswer() {
        NativeAdCallback callback = new NativeAdCallback(record, 1);
        AppSwitchBean off = new AppSwitchBean();
        AppSwitchBean on = new AppSwitchBean();
        on.value = 2;
        callback.onResult(false, "e", null);
        callback.onResult(true, "s", off);
        callback.onResult(false, "e", null);
        callback.onResult(true, "s", on);
        callback.onResult(false, "e", null);
        assertEquals(Arrays.asList(false, "e", true, true, "s", false, false, "e", false, true, "s", true,
                false, "e", true), got);
    }

    @Test
    public void defaultIdConvertsTheWeather() {
        NativeAdCallback callback = new NativeAdCallback(record, 3);
        callback.onResult(true, "s", new StkWeather());
        callback.onResult(false, "e", null);
        assertTrue(got.get(2) instanceof Weather);
        assertEquals(Arrays.asList(true, "s", false, "e", null), Arrays.asList(got.get(0), got.get(1),
                got.get(3), got.get(4), got.get(5)));
        new NativeAdCallback(null, 3).onResult(true, "s", new StkWeather());
    }
}
