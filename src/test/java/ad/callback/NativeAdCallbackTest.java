/*
 * Robolectric tests for NativeAdCallback and CallbackRouter. Each test builds them with a target
 * and an integer that selects the behaviour, fires events, and checks what reaches the target.
 * Three-value results go into got through record. Event results go through rec, which keeps the
 * last SparseArray in last and logs one entry from it; expect then compares and clears got.
 * Several tests fire an event before attaching rec, to show that it records nothing.
 */
package ad.callback;

import static org.junit.Assert.*;
import android.util.SparseArray;
import app.ad.*;
import app.callback2.CallbackRouter;
import app.mediation.*;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import gdt.AdEventHolder;
import gdt.ExpressAdHolder;
import java.util.*;
import java.util.function.Function;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stark.common.apis.base.Weather;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.bean.StkWeather;
import weather.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class NativeAdCallbackTest {
    /**
     * Log shared by every capture in this class. expect empties it between checks.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * Flattens each (ok, msg, data) result into three consecutive entries, so assertions index got
     * in steps of three.
     */
    private final ResultCallback record = (ok, msg, data) -> got.addAll(Arrays.asList(ok, msg, data));

    @Test
    public void paySwitchCachesTheAnswer() {
        NativeAdCallback callback = new NativeAdCallback(record, 1);
        AppSwitchBean off = new AppSwitchBean();
        AppSwitchBean on = new AppSwitchBean();
        // off keeps the default value and on gets 2, which gives two distinct answers to cache.
        on.value = 2;
        callback.onResult(false, "e", null);
        callback.onResult(true, "s", off);
        callback.onResult(false, "e", null);
        callback.onResult(true, "s", on);
        callback.onResult(false, "e", null);
        // Trace: the first failure, with nothing cached yet, reports true. off yields false, and
        // the next failure repeats false. on yields true, and the last failure repeats true, so a
        // failure reports the last successful answer.
        assertEquals(Arrays.asList(false, "e", true, true, "s", false, false, "e", false, true, "s", true,
                false, "e", true), got);
    }

    @Test
    public void defaultIdConvertsTheWeather() {
        NativeAdCallback callback = new NativeAdCallback(record, 3);
        // With integer 3, a successful StkWeather result reaches the callback converted to a
        // Weather.
        callback.onResult(true, "s", new StkWeather());
        callback.onResult(false, "e", null);
        assertTrue(got.get(2) instanceof Weather);
        // The message and ok flag pass through unchanged. A failure delivers null data.
        assertEquals(Arrays.asList(true, "s", false, "e", null), Arrays.asList(got.get(0), got.get(1),
                got.get(3), got.get(4), got.get(5)));
        // A null callback must not throw. There is no assertion, so an exception is what would
        // fail the test.
        new NativeAdCallback(null, 3).onResult(true, "s", new StkWeather());
    }

    /**
     * Most recent array seen by rec, kept so tests can read other keys of the same event.
     */
    private SparseArray<Object> last;
    /**
     * Logs the value stored under key -99999987 of each array, which is the code the expect calls
     * compare.
     */
    private final Function<SparseArray<Object>, Object> rec = a -> got.add((last = a).get(-99999987));
    /**
     * One error instance, reused so tests can confirm by identity that it is passed through.
     */
    private final AdError err = new AdError(5004, "no ad");
    /**
     * A single anonymous ad, compared by identity against the wrappers built around it.
     */
    private final List<NativeUnifiedADData> ads = Collections.singletonList(new NativeUnifiedADData() {});

    /**
     * Checks the codes in order and then clears got, so each call covers only the events since the
     * previous expect.
     */
    private void expect(Integer... codes) {
        assertEquals(Arrays.asList((Object[]) codes), got);
        got.clear();
    }

    @Test
    public void nativeLoadsWrapEachAdAndItsEventsReachTheWrapper() {
        gdt.NativeHolder loader = new gdt.NativeHolder();
        NativeAdCallback cb = new NativeAdCallback(loader, 8);
        // Fired before loadCallback is set, so it must record nothing.
        cb.onADLoaded(ads);
        loader.loadCallback = rec;
        // An empty list records nothing. Only the non-empty load and the error below add codes,
        // which gives the two codes in the expect.
        cb.onADLoaded(Collections.emptyList());
        cb.onADLoaded(ads);
        // The wrapper under key 50005 must hold the exact ad object that was loaded.
        assertSame(ads.get(0), ((gdt.AdHolder) last.get(50005)).adData);
        cb.onNoAD(err);
        assertSame(err, ((gdt.AdErrorHolder) last.get(50006)).error);
        expect(60000, 60001);
        FeedAdHolder feed = new FeedAdHolder();
        AdListHolder list = new AdListHolder();
        feed.mListener = list.mListener = rec;
        for (CallbackRouter r : new CallbackRouter[]{new CallbackRouter(feed, 12), new CallbackRouter(list, 11)}) {
            r.onNoAD(err);
            r.onADLoaded(ads);
            // The load hands over a list under key 50015, and its first element wraps the single
            // ad.
            VideoHolder vh = (VideoHolder) ((List<?>) last.get(50015)).get(0);
            assertSame(ads.get(0), vh.mNativeAdData);
            NativeAdCallback l = (NativeAdCallback) vh.mCallback;
            // A VideoEventHolder is routed with 11 and any other holder with 13. Both paths must
            // produce the same five codes.
            CallbackRouter own = new CallbackRouter(vh, vh instanceof VideoEventHolder ? 11 : 13);
            // Fired before the holder's listeners are set, so it adds no code.
            l.onADClicked();
            vh.callback = vh.mListener = rec;
            // Called before the next line, which writes into vh.eventData.
            vh.prepareEventData();
            vh.eventData.callback = rec;
            l.onADExposed(); l.onADClicked(); l.onVideoStart(); l.onVideoError(err); l.onVideoClicked();
            own.onADExposed(); own.onADClicked(); own.onVideoStart(); own.onVideoError(err); own.onVideoClicked();
            // Trace: no-ad gives 60001, the load gives 60000, then two identical runs of five
            // codes follow, one from the wrapper's own callback and one from the router. A click
            // and a video click both give 60004.
            expect(60001, 60000, 60009, 60004, 60018, 60010, 60004, 60009, 60004, 60018, 60010, 60004);
        }
    }

    @Test
    public void interstitialEventsReachTheLoadedAd() {
        AdEventHolder holder = new AdEventHolder();
        NativeAdCallback cb = new NativeAdCallback(holder, 12);
        // No callback is attached yet, so this receive records nothing.
        cb.onADReceive();
        holder.callback = rec;
        cb.onADReceive();
        // The received event carries the holder's own eventData under key 50005.
        assertSame(holder.eventData, last.get(50005));
        holder.eventData.callback = rec;
        cb.onVideoCached(); cb.onADOpened(); cb.onADExposure(); cb.onADClicked(); cb.onADClosed(); cb.onNoAD(err);
        NativeAdCallback media = new NativeAdCallback(holder.eventData, 11);
        media.onVideoStart(); media.onVideoComplete(); media.onVideoError(err);
        // Ten calls since the receive produced eight codes, so two of them record nothing here.
        expect(60008, 60003, 60009, 60004, 60006, 60001, 60005, 60010);

        InterstitialHolder ih = new InterstitialHolder();
        CallbackRouter r = new CallbackRouter(ih, 15);
        ih.mListener = rec;
        // Records 60008 and puts a PopupAdHolder under key 50005. The later events go to that
        // popup, so its listener is set before them.
        r.onADReceive();
        ((PopupAdHolder) last.get(50005)).mListener = rec;
        r.onADOpened(); r.onADExposure(); r.onADClicked(); r.onADLeftApplication(); r.onADClosed(); r.onNoAD(err);
        // Each of these six events adds one code. Opening gives 60011 and leaving the application
        // gives 60012.
        expect(60008, 60011, 60009, 60004, 60012, 60006, 60001);
    }

    @Test
    public void rewardVideoAndBannerEventsReachTheirHolders() {
        ExpressAdHolder holder = new ExpressAdHolder();
        NativeAdCallback cb = new NativeAdCallback(holder, 3);
        // Fired before holder.callback is set, so it records nothing.
        cb.onADLoad();
        holder.callback = rec;
        cb.onADLoad();
        holder.eventData.callback = rec;
        Map<String, Object> reward = Collections.singletonMap("k", 1);
        cb.onVideoCached(); cb.onADShow(); cb.onADClick(); cb.onReward(reward);
        // The reward map reaches the target by identity under key 50010.
        assertSame(reward, last.get(50010));
        cb.onVideoComplete(); cb.onADClose(); cb.onError(err);
        // Trace: load 60000, cached 60003, show 60002, click 60004, reward 60007, complete 60005,
        // close 60006, error 60001, so each call adds exactly one code.
        expect(60000, 60003, 60002, 60004, 60007, 60005, 60006, 60001);

        NativeHolder banners = new NativeHolder();
        CallbackRouter r = new CallbackRouter(banners, 10);
        r.onADReceive();
        banners.mReadyListener = rec;
        // Set before the receive below, which is the receive expected to produce a BannerHolder
        // under key 50005.
        banners.mBannerView = new UnifiedBannerView();
        r.onADReceive();
        BannerHolder banner = (BannerHolder) last.get(50005);
        // The banner's listener is not set yet, so this click adds no code.
        r.onADClicked();
        banner.mListener = rec;
        r.onADExposure(); r.onADClicked(); r.onADLeftApplication(); r.onADClosed(); r.onNoAD(err);
        expect(60008, 60009, 60004, 60012, 60006, 60001);
    }

    @Test
    public void mediationBridgesGetTheirCodesAndOneLoadResult() {
        MediationAdBridge nativeBridge = new MediationAdBridge();
        GdtFullVideoBridge video = new GdtFullVideoBridge();
        nativeBridge.mGMAd = video.mGMAd = rec;
        NativeAdCallback n = new NativeAdCallback(nativeBridge, 5), v = new NativeAdCallback(video, 6);
        n.onADClicked(); n.onADExposed(); v.onVideoStart(); v.onVideoComplete(); v.onVideoError(err);
        new CallbackRouter(video, 9).onReward(null);
        // Six calls produced five codes, so one of them records nothing.
        expect(1009, 1008, 1026, 1021, 1018);

        GmBannerBridge banner = new GmBannerBridge();
        banner.mGMAd = rec;
        banner.mLoader = new BannerAdConfig();
        CallbackRouter r = new CallbackRouter(banner, 7);
        r.onADReceive();
        banner.mLoader = null; // only the first load result is reported
        r.onADReceive(); r.onNoAD(err); r.onADExposure(); r.onADClicked(); r.onADLeftApplication(); r.onADClosed();
        // Seven calls produced four codes, because calls after the first load result are partly
        // dropped.
        expect(1008, 1009, 1016, 1014);
    }

    @Test
    public void okhttpFactoryHandsOnItsListenerAndTheRouteSetRemovesRoutes() {
        okhttp3.EventListener listener = new okhttp3.EventListener() {};
        // With an OkHttp EventListener as the target, integer 3 makes the callback serve as the
        // client's event-listener factory.
        NativeAdCallback factory = new NativeAdCallback(listener, 3);
        okhttp3.Call call = new okhttp3.OkHttpClient.Builder().eventListenerFactory(factory).build()
                .newCall(new okhttp3.Request.Builder().url("http://localhost/").build());
        // The factory answers with the very listener it was given.
        assertSame(listener, factory.create(call));
        // A null call is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> factory.create(null));

        okhttp3.Address address = new okhttp3.Address("localhost", 80, okhttp3.Dns.SYSTEM,
                javax.net.SocketFactory.getDefault(), null, null, null, okhttp3.Authenticator.NONE, null,
                Collections.singletonList(okhttp3.Protocol.HTTP_1_1), Collections.singletonList(okhttp3.ConnectionSpec.CLEARTEXT),
                java.net.ProxySelector.getDefault());
        okhttp3.Route route = new okhttp3.Route(address, java.net.Proxy.NO_PROXY,
                java.net.InetSocketAddress.createUnresolved("localhost", 80));
        // Built from the integer alone. Its target is then a Set of routes that removeRoute edits.
        CallbackRouter routes = new CallbackRouter(20);
        ((Set<okhttp3.Route>) routes.target).add(route);
        routes.removeRoute(route);
        assertTrue(((Set<?>) routes.target).isEmpty());
        // A null route is rejected rather than ignored.
        assertThrows(NullPointerException.class, () -> routes.removeRoute(null));
    }
}
