/*
 * Robolectric tests of CallbackRouter, whose behaviour is chosen by the integer or JSON string
 * given with its target. The tests cover an ordered JSON map, a cached switch, account and VIP
 * fragment results, upload and splash callbacks, and the refresh and calendar kernels. Fragment
 * tests attach fragments through open, which also shows a waiting dialog. assertDone then runs the
 * main looper and checks that the dialog was dismissed and which toast appeared.
 */
package app.callback2;

import static com.scwang.smartrefresh.layout.constant.RefreshState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import ad.callback.NativeAdCallback;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import com.haibin.calendarview.Calendar;
import com.scwang.smartrefresh.layout.api.*;
import com.scwang.smartrefresh.layout.constant.*;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.*;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;
import com.tyme.solar.SolarDay;
import flc.ast.R;
import flc.ast.view.CustomWeekBar;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import flc.ast.Toasts;
import org.robolectric.shadows.*;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterTest {

    @Test
    public void orderedMapWritesAndReadsJson() {
        // Built from the integer alone, the target is a map that keeps the order of first
        // insertion.
        CallbackRouter map = new CallbackRouter(3);
        Map<String, String> entries = (Map<String, String>) map.target;
        entries.put("b", "2");
        entries.put("a", "1");
        // Putting b again replaces its value but keeps b in first place, as the JSON below shows.
        entries.put("b", "3");
        // Entries serialise as an array of key-value pairs in insertion order.
        assertEquals("[[\"b\",\"3\"],[\"a\",\"1\"]]", map.toJsonString());
        // Parsing the written JSON rebuilds an equal map.
        assertEquals(entries, new CallbackRouter(map.toJsonString()).target);
        assertEquals(Arrays.asList("x", "z"),
                new ArrayList<>(((Map<?, ?>) new CallbackRouter("[[\"x\",\"1\"],[\"z\",\"2\"],[\"x\",\"3\"]]").target).keySet()));
        assertEquals("3", ((Map<?, ?>) new CallbackRouter("[[\"x\",\"1\"],[\"x\",\"3\"]]").target).get("x"));
        // Reading stops at the first bad item and keeps the pairs before it.
        assertEquals("{k=v}", new CallbackRouter("[[\"k\",\"v\"],\"bad\",[\"n\",\"m\"]]").target.toString());
        // Text that is not JSON yields an empty map instead of an exception.
        assertEquals("{}", new CallbackRouter("not json").target.toString());
    }

    @Test
    public void freeUseSwitchCachesTheAnswer() {
        List<Object> got = new ArrayList<>();
        // Only the data part of each result is kept.
        CallbackRouter router = new CallbackRouter((IReqRetCallback) (ok, msg, data) -> got.add(data), 2);
        router.onResult(false, "e", null);
        router.onResult(true, "", bean(0));
        router.onResult(false, "e", null);
        router.onResult(true, "", bean(5));
        router.onResult(false, "e", null);
        // Trace: the first failure, with nothing cached, gives true. bean(0) gives false, and the
        // failure after it repeats false. bean(5) gives true, and the last failure repeats true.
        assertEquals(Arrays.asList(true, false, false, true, true), got);
        // The answer is persisted through SPStaticUtils under this key, and the stored text
        // includes 5.
        assertTrue(SPStaticUtils.getString("app_switch_getFreeNumUseSwitch").contains("5"));
    }

    static AppSwitchBean bean(int value) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.value = value;
        return bean;
    }

    /**
     * Every fragment subclass below inflates this one existing layout.
     */
    static final int LAYOUT = R.layout.activity_name_list;

    public static class Bind extends BaseBindPhoneFragment<ViewDataBinding> {
        public int onCreate() { return LAYOUT; } public void initView() {} public void initData() {} }
    public static class Modify extends BaseModifyPhoneFragment<ViewDataBinding> {
        public int onCreate() { return LAYOUT; } public void initView() {} public void initData() {} }
    public static class Login extends BasePhoneLoginFragment<ViewDataBinding> {
        public int onCreate() { return LAYOUT; } public void initView() {} public void initData() {} }
    public static class Center extends BaseUserCenterFragment<ViewDataBinding> {
        public int onCreate() { return LAYOUT; } public void initView() {} public void initData() {} }
    public static class Code extends BasePhoneCodeFragment<ViewDataBinding> {
        /**
         * Points tvGetCode at the fragment's root view, so the countdown test can watch that
         * view's enabled state.
         */
        public int onCreate() { return LAYOUT; } public void initView() { tvGetCode = getView(); } public void initData() {} }
    public static class Vip extends BaseVipCenterFragment<ViewDataBinding> {
        public int onCreate() { return LAYOUT; } public void initData() {}
        public void initView() {
            // Gives the fragment an adapter, whose data the VIP test reads back after a successful
            // result.
            vipAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(LAYOUT) {
                protected void convert(BaseViewHolder holder, Object item) {} };
        }
    }

    /**
     * commitNow attaches the fragment to a freshly set-up activity right away, so it is fully
     * created before the dialog is shown.
     */
    private static <F extends BaseNoModelFragment<?>> F open(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.showDialog("wait");
        return fragment;
    }

    /** The dialog is gone and the latest toast is msg (null: none). */
    private static void assertDone(String msg) {
        // Runs queued main-looper work first, so that posted dismissals and toasts have happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(msg, Toasts.latest());
        // Clears recorded toasts so that a later null check does not see an earlier toast.
        ShadowToast.reset();
    }

    @Test
    public void signInAndUserCentreResultsCloseTheDialogAndTakeTheNextStep() {
        Bind bind = open(new Bind());
        // A non-zero code dismisses the dialog and shows the message as a toast.
        new CallbackRouter(bind, 21).onResult(1, "bind failed", null);
        assertDone("bind failed");
        // Code 0 with a user finishes the hosting activity.
        new CallbackRouter(bind, 21).onResult(0, "", new User());
        assertTrue(bind.requireActivity().isFinishing());

        Modify modify = open(new Modify());
        new CallbackRouter(modify, 22).onResult(1, "code wrong", false);
        assertDone("code wrong");
        // Shown again because the failure above dismissed it, and the success below is checked for
        // dismissal too.
        modify.showDialog("wait");
        new CallbackRouter(modify, 22).onResult(0, "", true);
        // A successful change shows no toast.
        assertDone(null);
        assertTrue(modify.requireActivity().isFinishing());

        Login login = open(new Login());
        new CallbackRouter(login, 23).onResult(1, "login failed", null);
        assertDone("login failed");
        new CallbackRouter(login, 23).onResult(0, "", new User());
        // Login success sets result code -1, Activity.RESULT_OK, before finishing.
        assertEquals(-1, shadowOf(login.requireActivity()).getResultCode());
        assertTrue(login.requireActivity().isFinishing());

        p_2 logout = new p_2();
        // Integer 24 reports to the Center fragment stored in logout.b. The next calls use 25 with
        // the p_2 object itself, which still dismisses that fragment's dialog.
        new CallbackRouter(logout.b = open(new Center()), 24).onResult(1, "not saved", null);
        assertDone("not saved");
        logout.b.showDialog("wait");
        new CallbackRouter(logout, 25).onResult(1, "logout failed", false);
        assertDone("logout failed");
        new CallbackRouter(logout, 25).onResult(0, "", true);
        assertTrue(logout.b.requireActivity().isFinishing());

        Vip vip = open(new Vip());
        new CallbackRouter(vip, 0).onResult(1, "no vip", null);
        // Advances the looper 500 ms before checking, which lets delayed work from the failure
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertDone("no vip");
        List<String> plans = Collections.singletonList("month");
        new CallbackRouter(vip, 0).onResult(0, "", plans);
        // A successful result places the plan list into the fragment's adapter.
        assertEquals(plans, BaseVipCenterFragment.s(vip).getData());

        Code code = open(new Code());
        View button = BasePhoneCodeFragment.getTvGetCode(code);
        // NativeAdCallback with integer 0 handles this fragment's code-sending result.
        new NativeAdCallback(code, 0).onResult(1, "send failed", false);
        assertDone("send failed");
        new NativeAdCallback(code, 0).onResult(0, "", true);
        // After a successful send, the button is still disabled at 59 seconds and enabled again by
        // 61 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isEnabled());
    }

    @Test
    public void uploadResultAndSplashGateAnswerTheirHosts() {
        List<String> got = new ArrayList<>();
        ObaCallback oba = new ObaCallback() {
            public void onFail() { got.add("fail"); }
            public void onSuccess(String key) { got.add(key); }
        };
        PutObjectRequest put = new PutObjectRequest("bucket", "avatar/1.png", "1.png");
        // Success reports the request's object key to onSuccess, and failure calls onFail.
        new CallbackRouter(oba, 3).onSuccess(put, new PutObjectResult());
        new CallbackRouter(oba, 3).onFailure(put, new ClientException("offline"), null);
        ADBaseSplashActivity splash = new ADBaseSplashActivity() {
            public void goToMainActivity() { got.add("main"); }
        };
        // With a null router target, loading the splash ends with a call to the splash activity's
        // goToMainActivity.
        new CallbackRouter(null, 3).loadSplash(splash, null, "pos", new NativeAdCallback(splash, 3));
        assertEquals(Arrays.asList("avatar/1.png", "fail", "main"), got);
    }

    /**
     * Minimal header and footer that log each move's offset, so the test can see which part each
     * spinner move reached.
     */
    static class Part implements RefreshHeader, RefreshFooter {
        final List<Integer> moves = new ArrayList<>();
        public View getView() { return null; }
        public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.FixedBehind; }
        public boolean isSupportHorizontalDrag() { return false; }
        public void onMoving(boolean drag, float percent, int offset, int height, int max) { moves.add(offset); }
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}
    }

    @Test
    public void refreshStatesFollowTheSpinnerAndCalendarSelectionPagesToTheDay() {
        Context context = RuntimeEnvironment.getApplication();
        SmartRefreshLayout layout = new SmartRefreshLayout(context, null);
        Part header = new Part(), footer = new Part();
        layout.mRefreshHeader = header;
        layout.mRefreshFooter = footer;
        // The layout's kernel is itself a CallbackRouter, so the spinner and state calls go
        // through the class under test.
        CallbackRouter kernel = layout.mKernel;
        int h = layout.mHeaderHeight;
        kernel.dispatchRefreshState(PullDownToRefresh);
        // Pulling one pixel past the header height gives ReleaseToRefresh. Pulling back to half
        // the height returns to PullDownToRefresh.
        kernel.moveSpinner(h + 1, true);
        assertEquals(ReleaseToRefresh, layout.mState);
        kernel.moveSpinner(h / 2, true);
        assertEquals(PullDownToRefresh, layout.mState);
        kernel.dispatchRefreshState(Refreshing);
        kernel.dispatchRefreshState(RefreshFinish);
        kernel.dispatchRefreshState(None);
        // Advances the looper one second before checking that the layout has settled at None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(None, layout.mState);
        kernel.dispatchRefreshState(PullUpToLoad);
        // One pixel past the header height upward gives ReleaseToLoad.
        kernel.moveSpinner(-h - 1, true);
        assertEquals(ReleaseToLoad, layout.mState);
        assertEquals(Arrays.asList(h + 1, h / 2), header.moves);
        // The footer logs h + 1 as a positive offset, although the spinner moved to -h - 1.
        assertEquals(Arrays.asList(h + 1), footer.moves);
        kernel.setSpinnerOffset(header, 7);
        kernel.setSpinnerOffset(new Part(), 5);
        assertEquals(7, layout.mHeaderBackgroundColor);
        // The offset passed with the layout's own header becomes the header background colour,
        // here 7. An unknown part changes neither colour, so the footer colour stays 0.
        assertEquals(0, layout.mFooterBackgroundColor);

        CalendarView calendar = new CalendarView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.month_view, "flc.ast.view.CustomMonthView")
                .addAttribute(R.attr.week_bar_view, "flc.ast.view.CustomWeekBar").build());
        // Integer 14 routes date scrolling and selection to this calendar.
        CallbackRouter selection = new CallbackRouter(calendar, 14);
        selection.scrollToDate(new Calendar(SolarDay.fromYmd(2030, 3, 14)), false);
        // Month pages count from January 1900, so March 2030 is page (2030 - 1900) * 12 + 2 =
        // 1562.
        assertEquals((2030 - 1900) * 12 + 2, calendar.mMonthPager.getCurrentItem());
        Calendar day = new Calendar(SolarDay.fromYmd(2030, 3, 20));
        // Selecting a day makes it the calendar's index day and sets the custom week bar's
        // selected index to that day's week value.
        selection.onMonthDateSelected(day, true);
        assertEquals(day, calendar.mDelegate.mIndexDay);
        assertEquals(day.week, ((CustomWeekBar) calendar.mWeekBar).selectedIndex);
    }
}
