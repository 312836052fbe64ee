/*
 * Adapts callbacks from ad SDK listeners, SmartRefreshLayout, CalendarView, OSS uploads, request
 * callbacks and a wheel picker onto one target object. The integer kind decides which type target
 * must have in each method. Each method casts target and then forwards the call, writes fields on
 * the target, or packs the event into a SparseArray that it hands to the target's listener through
 * apply. The constructors set kind and target, and some build the target themselves, such as the
 * map that toJsonString writes out and the String constructor reads back. The refresh methods
 * share the layout's mSpinner and mState, and dispatchRefreshState can call animateSpinner to
 * bring the spinner back to 0.
 */
package app.callback2;

import com.haibin.calendarview.CalendarViewDelegate;

import com.haibin.calendarview.Calendar;

import app.net.HttpUtil;

import app.mediation.GdtFullVideoBridge;
import app.mediation.GmBannerBridge;
import app.mediation.MediationAdBridge;
import app.mediation.BannerAdConfig;
import app.mediation.NotifiableAd;

import app.ad.AdErrorHolder;
import app.ad.AdEventData;
import app.ad.AdHolder;
import app.ad.AdListHolder;
import app.ad.BannerHolder;
import app.ad.FeedAdHolder;
import app.ad.InterstitialHolder;
import app.ad.NativeHolder;
import app.ad.PopupAdHolder;
import app.ad.VideoEventHolder;
import app.ad.VideoHolder;

import app.log.AdLog;
import app.log.LogUtil;
import app.log.Logger;

import app.refresh.FooterView;
import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import app.callback.ActionListener;
import app.callback.ResultCallback;

import app.splash.SplashLoader;

import app.ui.LoadingHandler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.xj.hf.xj.w_2;
import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneLoginFragment;
import com.stark.usersysui.lib.base.BaseUserCenterFragment;
import com.stark.usersysui.lib.base.p_2;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;

import flc.ast.R;
import flc.ast.activity.AnalysisActivity;
import flc.ast.bean.MyTextBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.contrarywind.adapter.WheelAdapter;

import okhttp3.Route;

import org.json.JSONArray;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkInfoOfCharMeasure;
import stark.common.bean.StkKeyValueOf8c;
import stark.common.bean.StkTypeValue;
import stark.common.core.splash.ADBaseSplashActivity;

import ad.callback.NativeAdCallback;

/**
 * Shared callback implementation; {@code kind} selects which target type and behaviour each call applies to.
 */
public final class CallbackRouter implements IReqRetCallback, SplashLoader,
        NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener,
        NativeADUnifiedListener, UnifiedInterstitialADListener,
        LoadingHandler, INewReqRetCallback, ActionListener, OSSCompletedCallback, ResultCallback, WheelAdapter {

    /**
     * Set once by a constructor. The ad, video and result callbacks switch on it, and any value
     * without its own case goes to that method's default branch, which then assumes its own target
     * type.
     */
    public final int kind;
    /**
     * The object each method casts and acts on. It is public and not final, so it can be replaced
     * after construction. Its required type depends on both kind and the method called: a
     * SmartRefreshLayout for the refresh methods, a CalendarView for the calendar methods, a Map
     * for toJsonString.
     */
    public Object target;

    /**
     * Volatile, so a reference written by one thread is visible to readers on other threads
     * without locking.
     */
    public static volatile CallbackRouter instance;

    /**
     * Stores the pair as given and does not check that target fits kind. A mismatch shows up only
     * later, as a ClassCastException when some method casts target.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Maps a requested state onto the SmartRefreshLayout target. Most pull and release states are
     * applied through notifyStateChanged only when mState is not opening and
     * isEnableRefreshOrLoadMore holds for mEnableRefresh (or mEnableLoadMore for the footer).
     * Otherwise they are stored with setViceState, and mState is left unchanged.
     */
    public void dispatchRefreshState(RefreshState newState) {
        // The cast comes first, so a target of another type throws before any state changes.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
        switch (newState) {
            // For example, with mEnableRefresh true but mState.isOpening true, a PullDownToRefresh
            // request reaches only setViceState, and the visible state stays as it was.
            case PullDownToRefresh:
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullDownToRefresh);
                    break;
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                    break;
                }
            // Refreshing skips the opening and enablement guard and goes straight to
            // setStateRefreshing(true), as Loading does further down with setStateLoading.
            case Refreshing:
                smartRefreshLayout.setStateRefreshing(true);
                break;
            // This is tested against the header's mEnableRefresh flag, the same as the plain
            // header pull and release states.
            case ReleaseToTwoLevel:
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                    break;
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                    break;
                }
            case ReleaseToRefresh:
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.ReleaseToRefresh);
                    break;
                } else {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                    break;
                }
            case RefreshReleased:
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.RefreshReleased);
                    break;
                } else {
                    smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                    break;
                }
            // Finish requests are ignored unless mState is the matching in-progress state, so a late
            // or duplicate finish has no effect.
            case RefreshFinish:
                // For example, a RefreshFinish that arrives while mState is None or Loading falls
                // through to the outer break and changes nothing.
                if (smartRefreshLayout.mState == RefreshState.Refreshing) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.RefreshFinish);
                    break;
                }
                break;
            case LoadFinish:
                if (smartRefreshLayout.mState == RefreshState.Loading) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.LoadFinish);
                    break;
                }
                break;
            // When accepted, the canceled state is announced and then followed at once by a
            // recursive None request. That request either notifies None or animates the spinner
            // back to 0. The refused path only records the vice state and does not reset.
            case PullDownCanceled:
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullDownCanceled);
                    dispatchRefreshState(RefreshState.None);
                    break;
                } else {
                    smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                    break;
                }
            case PullUpToLoad:
                // A refused footer pull reaches setViceState by two routes: when load-more is
                // disabled, and when the nested state checks fail. So every refused request still
                // records the vice state.
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                    RefreshState state = smartRefreshLayout.mState;
                    // The footer pull is refused while mState is opening or finishing, and also when
                    // S, G and T are all true at once.
                    if (!state.isOpening && !state.isFinishing
                            && (!smartRefreshLayout.mFooterNoMoreData || !smartRefreshLayout.mEnableFooterFollowWhenNoMoreData || !smartRefreshLayout.mFooterNoMoreDataEffective)) {
                        smartRefreshLayout.notifyStateChanged(RefreshState.PullUpToLoad);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                break;
            case PullUpCanceled:
                // Unlike PullUpToLoad, this guard does not test isFinishing. An accepted cancel is
                // followed by a recursive None request, as PullDownCanceled is.
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore) && !smartRefreshLayout.mState.isOpening
                        && (!smartRefreshLayout.mFooterNoMoreData || !smartRefreshLayout.mEnableFooterFollowWhenNoMoreData || !smartRefreshLayout.mFooterNoMoreDataEffective)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullUpCanceled);
                    dispatchRefreshState(RefreshState.None);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                break;
            case ReleaseToLoad:
                // Uses the same three-part guard as PullUpToLoad: load-more enabled, not opening
                // or finishing, and not all three no-more-data flags set.
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                    RefreshState state = smartRefreshLayout.mState;
                    if (!state.isOpening && !state.isFinishing
                            && (!smartRefreshLayout.mFooterNoMoreData || !smartRefreshLayout.mEnableFooterFollowWhenNoMoreData || !smartRefreshLayout.mFooterNoMoreDataEffective)) {
                        smartRefreshLayout.notifyStateChanged(RefreshState.ReleaseToLoad);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                break;
            case LoadReleased:
                // Only the opening flag and load-more enablement are checked here, not the
                // no-more-data flags. So a load release is accepted even while the footer is in
                // its no-more-data state.
                if (!smartRefreshLayout.mState.isOpening && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.LoadReleased);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                break;
            case Loading:
                // Like Refreshing, Loading bypasses every guard.
                smartRefreshLayout.setStateLoading(true);
                break;
            case None:
                // None is applied directly only when mSpinner is already 0. A non-zero
                // spinner is animated back to 0 instead, and None with a zero spinner while
                // already None does nothing.
                if (smartRefreshLayout.mState != RefreshState.None && smartRefreshLayout.mSpinner == 0) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.None);
                    break;
                } else if (smartRefreshLayout.mSpinner != 0) {
                    animateSpinner(0);
                    break;
                } else {
                    break;
                }
            case TwoLevelReleased:
                // The three TwoLevel states are forwarded without any opening or enablement check.
                smartRefreshLayout.notifyStateChanged(RefreshState.TwoLevelReleased);
                break;
            case TwoLevel:
                smartRefreshLayout.notifyStateChanged(RefreshState.TwoLevel);
                break;
            case TwoLevelFinish:
                smartRefreshLayout.notifyStateChanged(RefreshState.TwoLevelFinish);
                break;
            // A state with no case here is dropped without effect.
            default:
                break;
        }
    }

    /**
     * Forwards straight to a target that must be a PayTask.
     */
    @Override
    public void dismissLoading() {
        ((PayTask)target).dismissLoading();
    }

    @Override
    public boolean isReady() {
        // Delegates to a target that itself implements SplashLoader.
        return ((SplashLoader)target).isReady();
    }

    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adPosId, NativeAdCallback callback) {
        stark.common.core.appconfig.a_2 appConfig = stark.common.core.appconfig.a_2.n();
        // The ad is skipped in favour of the main activity when appConfig.d(activity) returns
        // true, when appConfig.q() returns false, or when DeviceCheckUtil.isRealUserDevice()
        // returns false. The load is delegated to target only when all three checks pass.
        if (appConfig.d(activity) || !appConfig.q() || !DeviceCheckUtil.isRealUserDevice()) {
            // The early return means the SplashLoader target is not asked to load in this case,
            // and the callback alone moves the flow on.
            callback.goToMainActivity();
            return;
        }
        ((SplashLoader)target).loadSplash(activity, container, adPosId, callback);
    }

    private void onSplashFailed(AdError adError) {
    }

    /**
     * Writes the map in target as a JSON array of two-element [key, value] arrays, in the map's
     * iteration order. For example, a LinkedHashMap holding a=1 and then b=2 becomes
     * [["a","1"],["b","2"]], the same shape the String constructor reads back.
     */
    public String toJsonString() {
        //noinspection CatchMayIgnoreException
        try {
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String, String> entry : ((Map<String, String>)target).entrySet()) {
                JSONArray item = new JSONArray();
                item.put(entry.getKey()).put(entry.getValue());
                jsonArray.put(item);
            }
            return jsonArray.toString();
        } catch (Throwable throwable) {
            LogUtil.logError(throwable);
        }
        return new JSONArray().toString();
    }

    /**
     * Starts the layout's animSpinner towards endSpinner with a delay of 0, using the layout's own
     * mReboundInterpolator and mReboundDuration, and returns the animator that call gives back.
     */
    public ValueAnimator animateSpinner(int endSpinner) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)target;
        return smartRefreshLayout.animSpinner(endSpinner, 0, smartRefreshLayout.mReboundInterpolator, smartRefreshLayout.mReboundDuration);
    }

    /**
     * Synchronized on this router instance. The route is passed to HttpUtil.checkNotNull under the
     * name "route" before it is removed from the Set target, which the int constructor builds as a
     * LinkedHashSet for kind 20.
     */
    public synchronized void removeRoute(Route route) {
        HttpUtil.checkNotNull(route, "route");
        ((Set)target).remove(route);
    }

    /**
     * Acts only when the day lies outside mCurrentDay's year or month, or when the month pager's
     * current item equals mCurrentMonthItem. A day in the current month, while another page is
     * shown, changes nothing.
     */
    public void onMonthDateSelected(Calendar calendarDay, boolean isClick) {
        int year = calendarDay.year;
        CalendarView calendarView = (CalendarView) target;
        CalendarViewDelegate delegate = calendarView.mDelegate;
        Calendar currentDay = delegate.mCurrentDay;
        if (year != currentDay.year || calendarDay.month != currentDay.month
                || calendarView.mMonthPager.getCurrentItem() == delegate.mCurrentMonthItem) {
            // mSelectedDay is updated whenever this branch runs, but mIndexDay only in select mode
            // 0 or on a click. So a programmatic selection in another mode leaves the index day
            // where it was.
            delegate.mSelectedDay = calendarDay;
            if (delegate.mSelectMode == 0 || isClick) {
                delegate.mIndexDay = calendarDay;
            }
            // The delegate fields are written before either pager refreshes. The month pager's
            // updateSelected takes no day, so it has only the delegate to go on.
            calendarView.mWeekPager.updateSelected(calendarDay);
            calendarView.mMonthPager.updateSelected();
            WeekBar weekBar = calendarView.mWeekBar;
            // The week bar is optional. It is told about the day under the same mode-0-or-click
            // rule as mIndexDay, together with the configured mWeekStartType.
            if (weekBar != null && (delegate.mSelectMode == 0 || isClick)) {
                weekBar.onDateSelected(calendarDay, delegate.mWeekStartType);
            }
        }
    }

    @Override
    public void onADClicked() {
        // Kinds 6, 13 and the default call a notify method on the target directly. Kinds 7, 10 and
        // 15 build an event SparseArray for a listener and drop the click when that listener, or
        // the object holding it, is null.
        switch (kind) {
            case 6: {
                ((NotifiableAd) target).notifyOnClickAd();
                break;
            }
            case 7: {
                MediationBaseAdBridge bridge = (GmBannerBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    // a_2.r receives event code 1009, the array, and the key pair -99999987 and
                    // -99999985, which onADLoaded fills directly with put. The array is then
                    // applied to the bridge's mGMAd.
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1009, events, -99999987,
                            -99999985, Void.class);
                    bridge.mGMAd.apply(events);
                }
                break;
            }
            case 10: {
                AdLog.log("onADClicked ");
                // The banner listener is reached through mBannerHolder, which onADReceive sets
                // from mBannerView. A click that arrives while mBannerHolder is still null sends
                // nothing.
                BannerHolder bannerHolder = ((NativeHolder) target).mBannerHolder;
                if (bannerHolder != null && bannerHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60004, events, -99999987,
                            -99999985, Void.class);
                    bannerHolder.mListener.apply(events);
                }
                break;
            }
            case 13: {
                AdLog.log("onADClicked");
                ((VideoHolder)target).notifyClicked();
                break;
            }
            case 15: {
                AdLog.log("onADClicked");
                // mPopupAdHolder is created by onADReceive. A click that arrives while it is still
                // null is dropped.
                PopupAdHolder popupAdHolder = ((InterstitialHolder) target).mPopupAdHolder;
                if (popupAdHolder != null && popupAdHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60004, events, -99999987,
                            -99999985, Void.class);
                    popupAdHolder.mListener.apply(events);
                }
                break;
            }
            default: {
                AdLog.log("onADClicked");
                ((VideoEventHolder) target).notifyClicked();
                break;
            }
        }
    }

    @Override
    public void onADClosed() {
        // Only kinds 7 and 10 have their own branch here. Every other kind is handled as an
        // interstitial and needs an InterstitialHolder target.
        switch (kind) {
            case 7: {
                MediationBaseAdBridge bridge = (GmBannerBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    // The bridge receives code 1014 for a close. The banner and popup branches
                    // below use 60006.
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1014, events, -99999987,
                            -99999985, Void.class);
                    bridge.mGMAd.apply(events);
                }
                break;
            }
            case 10: {
                AdLog.log("onADClosed ");
                BannerHolder bannerHolder = ((NativeHolder) target).mBannerHolder;
                if (bannerHolder != null && bannerHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60006, events, -99999987,
                            -99999985, Void.class);
                    bannerHolder.mListener.apply(events);
                }
                break;
            }
            default: {
                AdLog.log("onADClose");
                PopupAdHolder popupAdHolder = ((InterstitialHolder) target).mPopupAdHolder;
                if (popupAdHolder != null && popupAdHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60006, events, -99999987,
                            -99999985, Void.class);
                    popupAdHolder.mListener.apply(events);
                }
                break;
            }
        }
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExposed() {
        // Kind 6 notifies the target directly with no null check. Kind 13 and the default send
        // code 60009, to a VideoHolder's listener and a VideoEventHolder's listener respectively,
        // and do nothing when that listener is null.
        switch (kind) {
            case 6: {
                ((NotifiableAd)target).notifyOnShowAd();
                break;
            }
            case 13: {
                AdLog.log("onADExposed");
                VideoHolder holder = (VideoHolder)target;
                if (holder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, events, -99999987,
                            -99999985, Void.class);
                    holder.mListener.apply(events);
                }
                break;
            }
            default: {
                AdLog.log("onADExposed");
                VideoEventHolder holder = (VideoEventHolder) target;
                if (holder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, events, -99999987,
                            -99999985, Void.class);
                    holder.mListener.apply(events);
                }
                break;
            }
        }
    }

    @Override
    public void onADExposure() {
        // Routed like onADClosed: kind 7 goes to the bridge's mGMAd with code 1008, kind 10 goes
        // to the banner listener, and the rest go to the popup listener. The last two both use
        // code 60009, which onADExposed also sends.
        switch (kind) {
            case 7: {
                MediationBaseAdBridge bridge = (GmBannerBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1008, events, -99999987,
                            -99999985, Void.class);
                    bridge.mGMAd.apply(events);
                }
                break;
            }
            case 10: {
                AdLog.log("onADExposure ");
                BannerHolder bannerHolder = ((NativeHolder) target).mBannerHolder;
                if (bannerHolder != null && bannerHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, events, -99999987,
                            -99999985, Void.class);
                    bannerHolder.mListener.apply(events);
                }
                break;
            }
            default: {
                AdLog.log("onADExposure");
                PopupAdHolder popupAdHolder = ((InterstitialHolder) target).mPopupAdHolder;
                if (popupAdHolder != null && popupAdHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, events, -99999987,
                            -99999985, Void.class);
                    popupAdHolder.mListener.apply(events);
                }
                break;
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        // The bridge gets code 1016 for leaving the app. The banner and popup listeners get 60012,
        // with the same null guards as the other banner and popup events.
        switch (kind) {
            case 7: {
                MediationBaseAdBridge bridge = (GmBannerBridge) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1016, events, -99999987,
                            -99999985, Void.class);
                    bridge.mGMAd.apply(events);
                }
                break;
            }
            case 10: {
                AdLog.log("onADLeftApplication ");
                BannerHolder bannerHolder = ((NativeHolder) target).mBannerHolder;
                if (bannerHolder != null && bannerHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60012, events, -99999987,
                            -99999985, Void.class);
                    bannerHolder.mListener.apply(events);
                }
                break;
            }
            default: {
                AdLog.log("onADLeftApplication");
                PopupAdHolder popupAdHolder = ((InterstitialHolder) target).mPopupAdHolder;
                if (popupAdHolder != null && popupAdHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60012, events, -99999987,
                            -99999985, Void.class);
                    popupAdHolder.mListener.apply(events);
                }
                break;
            }
        }
    }

    @Override
    public void onADLoaded(List nativeADDataRefs) {
        // Each loaded NativeUnifiedADData is wrapped in a fresh holder marked as not yet exposed,
        // with its own NativeAdCallback. The whole list goes out in one event under key 50015. A
        // null list or a null listener sends nothing. An empty list still sends an event, carrying
        // an empty list.
        switch (kind) {
            case 12: {
                // A null list is logged with size 0, so the log line cannot throw.
                AdLog.log("onADLoaded native list = " + nativeADDataRefs + " list.size = " + (nativeADDataRefs != null ? nativeADDataRefs.size() : 0));
                FeedAdHolder feedAdHolder = (FeedAdHolder) target;
                if (feedAdHolder.mListener != null && nativeADDataRefs != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    events.put(-99999987, 60000);
                    events.put(-99999985, null);
                    // Sized to the input. The raw List is read as NativeUnifiedADData, so any
                    // other element type throws ClassCastException inside the loop.
                    List<VideoHolder> videoHolders = new ArrayList<>(nativeADDataRefs.size());
                    for (NativeUnifiedADData nativeADDataRef : (List<NativeUnifiedADData>) nativeADDataRefs) {
                        VideoHolder videoHolder = new VideoHolder();
                        videoHolder.mHasExposed = false;
                        // Kind 12 gives each VideoHolder a NativeAdCallback of kind 10, while the
                        // default branch below uses kind 13 for each VideoEventHolder.
                        videoHolder.mCallback = new NativeAdCallback(videoHolder, 10);
                        videoHolder.mNativeAdData = nativeADDataRef;
                        videoHolders.add(videoHolder);
                    }
                    events.put(50015, videoHolders);
                    feedAdHolder.mListener.apply(events);
                }
                break;
            }
            default: {
                AdLog.log("onADLoaded native list = " + nativeADDataRefs + " list.size = " + (nativeADDataRefs != null ? nativeADDataRefs.size() : 0));
                AdListHolder adListHolder = (AdListHolder) target;
                if (adListHolder.mListener != null && nativeADDataRefs != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    List<VideoEventHolder> videoEventHolders = new ArrayList<>(nativeADDataRefs.size());
                    for (NativeUnifiedADData nativeADDataRef : (List<NativeUnifiedADData>) nativeADDataRefs) {
                        VideoEventHolder videoHolder = new VideoEventHolder();
                        videoHolder.mHasExposed = false;
                        videoHolder.mCallback = new NativeAdCallback(videoHolder, 13);
                        videoHolder.mNativeAdData = nativeADDataRef;
                        videoEventHolders.add(videoHolder);
                    }
                    // Here the list is put before the two keys, the reverse of the kind 12 order.
                    // A SparseArray is keyed, so the order of the puts does not change what the
                    // listener receives.
                    events.put(50015, videoEventHolders);
                    events.put(-99999987, 60000);
                    events.put(-99999985, null);
                    adListHolder.mListener.apply(events);
                }
                break;
            }
        }
    }

    @Override
    public void onADOpened() {
        // There is no kind switch: every kind treats target as an InterstitialHolder. Code 60011
        // goes to the popup listener only when both the popup holder and its listener exist.
        AdLog.log("onADOpened");
        PopupAdHolder popupAdHolder = ((InterstitialHolder) target).mPopupAdHolder;
        if (popupAdHolder != null && popupAdHolder.mListener != null) {
            SparseArray<Object> result = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60011, result, -99999987, -99999985,
                    Void.class);
            popupAdHolder.mListener.apply(result);
        }
    }

    @Override
    public void onADReceive() {
        switch (kind) {
            case 7: {
                GmBannerBridge bridge = (GmBannerBridge) target;
                // mCallbackHandled makes receive and no-ad a one-shot pair. Whichever of
                // onADReceive and onNoAD runs first sets the flag, and any later call to either is
                // ignored.
                if (!bridge.mCallbackHandled) {
                    bridge.mCallbackHandled = true;
                    UnifiedBannerView bannerView = bridge.mBannerView;
                    BannerAdConfig loader = bridge.mLoader;
                    if (bannerView != null) {
                        // With client bidding, the banner's eCPM becomes the price and any
                        // non-positive value becomes 0.0: -1 gives 0.0, while 250 gives 250. With
                        // multi-bidding, only the eCPM level is passed on. Otherwise no price is
                        // set.
                        if (loader.mMediationAdapter.isClientBidding()) {
                            int ecpm = bridge.mBannerView.getECPM();
                            bridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (loader.mMediationAdapter.isMultiBidding()) {
                            bridge.setCpmLevel(bridge.mBannerView.getECPMLevel());
                        }
                    }
                    // Success is reported to the mediation adapter even when mBannerView is null,
                    // in which case no price was set above.
                    loader.mMediationAdapter.notifyAdSuccess(bridge, bridge.mGMAd);
                }
                break;
            }
            case 10: {
                AdLog.log("onADReceive");
                NativeHolder nativeHolder = (NativeHolder)target;
                // Without a ready listener nothing happens. With one, a fresh BannerHolder
                // wrapping the current banner view replaces any earlier holder. If mBannerView is
                // null, the earlier mBannerHolder, possibly null, is sent under key 50005 instead.
                if (nativeHolder.mReadyListener != null) {
                    UnifiedBannerView bannerView = nativeHolder.mBannerView;
                    if (bannerView != null) {
                        BannerHolder bannerHolder = new BannerHolder();
                        bannerHolder.mBannerView = bannerView;
                        nativeHolder.mBannerHolder = bannerHolder;
                    }
                    SparseArray<Object> data = new SparseArray<>();
                    data.put(-99999987, 60008);
                    data.put(-99999985, null);
                    data.put(50005, nativeHolder.mBannerHolder);
                    nativeHolder.mReadyListener.apply(data);
                }
                break;
            }
            default: {
                AdLog.log("adn onADReceive");
                InterstitialHolder interstitialHolder = (InterstitialHolder) target;
                if (interstitialHolder.mListener != null) {
                    // The popup holder is built only once and then reused. Later receives send the
                    // same PopupAdHolder, which keeps the interstitial ad it was first given.
                    if (interstitialHolder.mPopupAdHolder == null) {
                        UnifiedInterstitialAD interstitialAd = interstitialHolder.mInterstitialAd;
                        PopupAdHolder popupAdHolder = new PopupAdHolder();
                        popupAdHolder.mInterstitialAd = interstitialAd;
                        interstitialHolder.mPopupAdHolder = popupAdHolder;
                    }
                    SparseArray<Object> events = new SparseArray<>();
                    events.put(-99999987, 60008);
                    events.put(-99999985, null);
                    events.put(50005, interstitialHolder.mPopupAdHolder);
                    interstitialHolder.mListener.apply(events);
                }
                break;
            }
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onFailure(OSSRequest ossRequest, ClientException e, ServiceException e1) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) ossRequest;
        // Both exception arguments are ignored. A non-null ObaCallback target only learns through
        // onFail that the upload failed.
        ObaCallback callback = (ObaCallback)target;
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override
    public void onNoAD(AdError error) {
        switch (kind) {
            // Kind 7 shares the one-shot mCallbackHandled flag with onADReceive. It reports the
            // error's code and message, or -1 and a built-in fallback text when error is null.
            case 7: {
                GmBannerBridge bridge = (GmBannerBridge) target;
                if (!bridge.mCallbackHandled) {
                    bridge.mCallbackHandled = true;
                    bridge.mLoader.mMediationAdapter.notifyAdFailed(error != null ? error.getErrorCode() : -1,
                            error != null ? error.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                }
                break;
            }
            case 10: {
                AdLog.log("onNoAD adError = " + error);
                // Kind 10 and the default hand the error to static handleError helpers on the
                // holder classes rather than building events here.
                NativeHolder.handleError((NativeHolder) target, error);
                break;
            }
            case 12: {
                AdLog.log("onNoAD adError = " + error);
                FeedAdHolder feedAdHolder = (FeedAdHolder) target;
                // Kinds 12 and 15 build the same failure event: code 60001 under the first key,
                // null under the second, and the error wrapped in an AdErrorHolder under 50006. A
                // null error is wrapped as it is.
                if (feedAdHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    events.put(-99999987, 60001);
                    events.put(-99999985, null);
                    events.put(50006, new AdErrorHolder(error));
                    feedAdHolder.mListener.apply(events);
                }
                break;
            }
            case 15: {
                AdLog.log("adnOnError adError = " + error);
                InterstitialHolder interstitialHolder = (InterstitialHolder) target;
                if (interstitialHolder.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    events.put(-99999987, 60001);
                    events.put(-99999985, null);
                    events.put(50006, new AdErrorHolder(error));
                    interstitialHolder.mListener.apply(events);
                }
                break;
            }
            default: {
                AdLog.log("onNoAD adError = " + error);
                AdListHolder.handleError((AdListHolder) target, error);
                break;
            }
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        switch (kind) {
            // The full-video branch sends code 1018 with Boolean.TRUE under 8017, and the bridge's
            // getRewardAmount and getRewardName under 8018 and 8019. The incoming map is not read
            // on this path.
            case 9: {
                MediationApiLog.i("TMe","GdtFullVideoLoader onRewardVerify");
                GdtFullVideoBridge gdtFullVideoBridge = (GdtFullVideoBridge)target;
                if (gdtFullVideoBridge.mGMAd != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1018, data, -99999987,
                            -99999985, Void.class);
                    data.put(8017, Boolean.TRUE);
                    data.put(8018, gdtFullVideoBridge.getRewardAmount());
                    data.put(8019, gdtFullVideoBridge.getRewardName());
                    gdtFullVideoBridge.mGMAd.apply(data);
                }
                break;
            }
            default: {
                // The default branch logs the map and passes the map itself on under key 50010
                // with code 60007.
                Logger.warn("onReward map = ", map);
                AdEventData adEventData = (AdEventData) target;
                if (adEventData.mListener != null) {
                    SparseArray<Object> events = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60007, events, -99999987,
                            -99999985, Void.class);
                    events.put(50010, map);
                    adEventData.mListener.apply(events);
                }
                break;
            }
        }
    }

    @Override
    public void onResult(boolean retSuc, String retCode, Object obj) {
        switch (kind) {
            // Resolves the free-use switch. A fresh bean is cached as JSON and used. Without one,
            // the cached JSON is used. With neither, the switch counts as open. A value of 0 means
            // closed and any other value, such as 2, means open.
            case 2: {
                AppSwitchBean bean = (AppSwitchBean) obj;
                String apiName = AppSwitchApi.a("getFreeNumUseSwitch");
                boolean hasSwitchOpen = true;
                if (bean != null) {
                    // The cache is written under the same apiName that the fallback below reads,
                    // so a later response without a bean sees this result.
                    SPStaticUtils.put(apiName, GsonUtils.toJson(bean));
                    hasSwitchOpen = bean.value != 0;
                } else {
                    String json = SPStaticUtils.getString(apiName);
                    // A missing or empty cache entry keeps the default of true.
                    if (!TextUtils.isEmpty(json)) {
                        AppSwitchBean bean1 = GsonUtils.fromJson(json, AppSwitchBean.class);
                        hasSwitchOpen = bean1.value != 0;
                    }
                }
                IReqRetCallback callback = (IReqRetCallback)target;
                if (callback != null) {
                    // The resolved boolean takes the place of obj when forwarded, while retSuc and
                    // retCode pass through unchanged.
                    callback.onResult(retSuc, retCode, hasSwitchOpen);
                }
                break;
            }
            default: {
                // Builds the analysis screen from the response. content[0] supplies the intro, the
                // middle entries become titled text blocks, and the first value of the last entry
                // is the summary.
                StkInfoOfCharMeasure stkInfoOfCharMeasure = (StkInfoOfCharMeasure) obj;
                AnalysisActivity analysisActivity = (AnalysisActivity)target;
                if (retSuc && stkInfoOfCharMeasure != null) {
                    try {
                        List<StkTypeValue> dzxxValueList = stkInfoOfCharMeasure.content.get(0).value;
                        // The intro is the first value of content[0], with each "]" turned into
                        // "。" and every match of the R.string.dz text removed. replaceAll treats
                        // that text as a regular expression.
                        String dz = "" + stkInfoOfCharMeasure.content.get(0).value.get(0).value;
                        dz = dz.replace("]", "。").replaceAll(analysisActivity.getString(R.string.dz), "");
                        String dzagx = "";
                        // Appends values from index 1 up to, but not including, size minus 2, each
                        // after a space, so the last two values are left out. With 6 values,
                        // indices 1 to 3 are joined. With 3 or fewer, nothing is added.
                        for (int i = 1; i < dzxxValueList.size() - 2; i++) {
                            dzagx = dzagx + " " + dzxxValueList.get(i).value;
                        }
                        List<MyTextBean> myTextBeans = new ArrayList<>();
                        // Sections run from index 1 to size minus 2, skipping content[0] and the
                        // last entry, which feed the intro and the summary. For example, 7 entries
                        // give 5 sections.
                        for (int i = 1; i < stkInfoOfCharMeasure.content.size() - 1; i++) {
                            // Each title is R.string.qfxx2 formatted with that entry's key.
                            String title = String.format(analysisActivity.getString(R.string.qfxx2), stkInfoOfCharMeasure.content.get(i).key);
                            String content = "";
                            for (int j = 0; j < stkInfoOfCharMeasure.content.get(i).value.size(); j++) {
                                content += stkInfoOfCharMeasure.content.get(i).value.get(j).value.toString() + "\n";
                                // The parenthesis replacement runs on the whole accumulated text
                                // after every append. It drops each full-width opening parenthesis
                                // and turns each full-width closing one into "。".
                                content = content.replace("（", "").replace("）", "。");
                            }
                            myTextBeans.add(new MyTextBean(title, content));
                        }
                        // The adapter list is replaced only when at least one section was built. A
                        // response with two or fewer entries leaves the previous list on screen.
                        if (myTextBeans.size() > 0) {
                            AnalysisActivity.getTextAdapter(analysisActivity).setList(myTextBeans);
                        }
                        analysisActivity.mDataBinding.tvIntro.setText(dz + dzagx);
                        List<StkKeyValueOf8c> jyList = stkInfoOfCharMeasure.content;
                        // The summary comes from the first value of the last content entry, so an
                        // entry with an empty value list throws here and reaches the catch.
                        analysisActivity.mDataBinding.tvSummary.setText(jyList.get(jyList.size() - 1).value.get(0).value.toString());
                    } catch (Exception e) {
                        // Any failure while reading the response, such as an empty content or
                        // value list, hides the whole result layout instead of leaving some views
                        // half filled.
                        e.printStackTrace();
                        analysisActivity.mDataBinding.resultLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A failed request hides the results, so an earlier name's reading is not
                    // shown as this one's.
                    analysisActivity.mDataBinding.resultLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onResult(int retCode, String retMsg, Object obj) {
        switch (kind) {
            case 21: {
                User user = (User)obj;
                BaseBindPhoneFragment fragment = (BaseBindPhoneFragment)target;
                // The dialog is dismissed before the outcome is checked, so it closes on both
                // paths. A non-null User counts as success and pops the screen through
                // onBackPressed. A null one shows retMsg.
                fragment.dismissDialog();
                if (user == null) {
                    ToastUtils.showShort(retMsg);
                } else {
                    fragment.getActivity().onBackPressed();
                }
                break;
            }
            case 22: {
                // obj must be a non-null Boolean here, because it is unboxed directly to a
                // primitive.
                boolean booleanValue = (Boolean) obj;
                BaseModifyPhoneFragment fragment = (BaseModifyPhoneFragment)target;
                if (!booleanValue) {
                    fragment.dismissDialog();
                    ToastUtils.showShort(retMsg);
                    return;
                }
                // On success the dialog stays open and the user info is fetched again. The
                // follow-up callback is a NativeAdCallback of kind 18 that wraps this router.
                UserModule.userApi().getUserInfo(fragment, new NativeAdCallback(this, 18));
                break;
            }
            case 23: {
                User user = (User)obj;
                BasePhoneLoginFragment fragment = (BasePhoneLoginFragment)target;
                fragment.dismissDialog();
                if (user == null) {
                    ToastUtils.showShort(retMsg);
                } else {
                    // -1 is Activity.RESULT_OK. It is set for the caller before the login screen
                    // finishes.
                    fragment.getActivity().setResult(-1);
                    fragment.getActivity().finish();
                }
                break;
            }
            case 24: {
                Boolean success = (Boolean) obj;
                BaseUserCenterFragment fragment = (BaseUserCenterFragment)target;
                fragment.dismissDialog();
                // Unlike kind 22, a null obj is tolerated here and counts as failure. On success
                // the user info is fetched again with no callback.
                if (success != null && success) {
                    UserModule.userApi().getUserInfo(fragment, null);
                } else {
                    ToastUtils.showShort(retMsg);
                }
                break;
            }
            case 25: {
                Boolean success = (Boolean) obj;
                p_2 callback = (p_2) target;
                callback.b.dismissDialog();
                // On success UserModule logs the user out and the activity is then finished. On
                // failure, or a null obj, only retMsg is shown.
                if (success != null && success) {
                    UserModule.userApi().logout();
                    callback.b.getActivity().finish();
                } else {
                    ToastUtils.showShort(retMsg);
                }
                break;
            }
            default: {
                List userVipInfoBeanList = (List) obj;
                BaseVipCenterFragment fragment = (BaseVipCenterFragment)target;
                // dismissDialog is given 500L here, where the other kinds call it with no
                // argument.
                fragment.dismissDialog(500L);
                // A null or empty list shows retMsg but does not stop the update below, so the
                // adapter still receives the list, null included.
                if (userVipInfoBeanList == null || userVipInfoBeanList.size() == 0) {
                    ToastUtils.showShort(retMsg);
                }
                // The list goes to BaseVipCenterFragment.s(fragment) only when that returns
                // non-null, and BaseVipCenterFragment.w(fragment) follows only on that path.
                if ((BaseVipCenterFragment.s(fragment))!= null) {
                    BaseVipCenterFragment.s(fragment).setNewInstance(userVipInfoBeanList);
                    BaseVipCenterFragment.w(fragment);
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(OSSRequest ossRequest, OSSResult ossResult) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) ossRequest;
        PutObjectResult putObjectResult = (PutObjectResult)ossResult;
        ObaCallback callback = (ObaCallback)target;
        if (callback != null) {
            // The reported key comes from the original PutObjectRequest, not from the result, and
            // is passed on only when the ObaCallback target is non-null.
            callback.onSuccess(putObjectRequest.getObjectKey());
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoClicked() {
        // Kind 8 only logs under the bridge's mTag. Every other kind forwards the click to an
        // AdHolder target's notifyClicked.
        switch (kind) {
            case 8: {
                MediationApiLog.i(((MediationAdBridge)target).mTag, "onVideoClicked");
                break;
            }
            default: {
                AdLog.log("onVideoCompleted");
                ((AdHolder) target).notifyClicked();
            }
        }

    }

    @Override
    public void onVideoCompleted() {
        // Kind 8 ignores completion. Other kinds send code 60005 to the AdHolder's listener when
        // one is set.
        switch (kind) {
            case 8: {
                break;
            }
            default: {
                AdLog.log("onVideoCompleted");
                AdHolder adHolder = (AdHolder) target;
                if (adHolder.mListener != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, data, -99999987,
                            -99999985, Void.class);
                    adHolder.mListener.apply(data);
                }
                break;
            }
        }

    }

    @Override
    public void onVideoError(AdError error) {
        // Unlike the other video events, the two keys are filled directly: 60010 under the first
        // and Void.class under the second. The error is wrapped in an AdErrorHolder under 50006.
        switch (kind) {
            case 8: {
                break;
            }
            default: {
                AdLog.log("onVideoError adError = " + error);
                AdHolder adHolder = (AdHolder) target;
                if (adHolder.mListener != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    data.put(-99999987, 60010);
                    data.put(-99999985, Void.class);
                    data.put(50006, new AdErrorHolder(error));
                    adHolder.mListener.apply(data);
                }
                break;
            }
        }

    }

    @Override
    public void onVideoInit() {
        // Only kind 8 reacts, and only by logging under the MediationAdBridge's mTag. Other kinds
        // do nothing and do not cast target.
        switch (kind) {
            case 8: {
                MediationApiLog.i(((MediationAdBridge)target).mTag, "onVideoInit: ");
                break;
            }
        }
    }

    @Override
    public void onVideoLoaded(int i) {
        // Same rule as onVideoInit: kind 8 logs, the int argument is not read, and other kinds
        // return without touching target.
        switch (kind) {
            case 8: {
                MediationApiLog.i(((MediationAdBridge)target).mTag, "onVideoLoaded: ");
                break;
            }
        }
    }

    @Override
    public void onVideoLoading() {
        switch (kind) {
            case 8: {
                MediationApiLog.i(((MediationAdBridge)target).mTag, "onVideoLoading: ");
                break;
            }
        }
    }

    @Override
    public void onVideoPause() {
        // Kind 8 ignores a pause. Other kinds send code 60019. The resume and start events below
        // use 60020 and 60018.
        switch (kind) {
            case 8: {
                break;
            }
            default: {
                AdLog.log("onVideoPause");
                AdHolder adHolder = (AdHolder) target;
                if (adHolder.mListener != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60019, data, -99999987,
                            -99999985, Void.class);
                    adHolder.mListener.apply(data);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoReady() {
        switch (kind) {
            case 8: {
                MediationApiLog.i(((MediationAdBridge)target).mTag, "onVideoReady");
                break;
            }
        }
    }

    @Override
    public void onVideoResume() {
        // Mirrors onVideoPause with code 60020, and a null listener sends nothing.
        switch (kind) {
            case 8: {
                break;
            }
            default: {
                AdLog.log("onVideoResume");
                AdHolder adHolder = (AdHolder) target;
                if (adHolder.mListener != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60020, data, -99999987,
                            -99999985, Void.class);
                    adHolder.mListener.apply(data);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoStart() {
        // Kind 8 logs the start. Others send code 60018 to the AdHolder's listener when one is
        // set.
        switch (kind) {
            case 8: {
                MediationApiLog.i(((MediationAdBridge)target).mTag, "onVideoStart");
                break;
            }
            default: {
                AdLog.log("onVideoStart");
                AdHolder adHolder = (AdHolder) target;
                if (adHolder.mListener != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60018, data, -99999987,
                            -99999985, Void.class);
                    adHolder.mListener.apply(data);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoStop() {
        // Only kind 8 reacts, by logging. Unlike the other stop-style events, no listener is told.
        switch (kind) {
            case 8: {
                MediationApiLog.i(((MediationAdBridge)target).mTag, "onVideoStop");
                break;
            }
        }
    }

    private void onAdLoadError(AdError adError) {
    }

    private void onAdShowError(AdError adError) {
    }

    private void onAdSkipped() {
    }

    private void onAdPresented() {
    }

    private void onAdCompleted() {
    }

    private void onAdDismissed() {
    }

    private void onAdRenderError(AdError adError) {
    }

    private void onAdPaused() {
    }

    private void onAdProgress(int i1) {
    }

    private void onAdResumed() {
    }

    private void onAdMuted() {
    }

    private void onAdUnmuted() {
    }

    private void onAdReplayed() {
    }

    private void onAdCancelled() {
    }

    public Object getItem(int i) {
        // An index that is negative or at least the size returns the empty string instead of
        // throwing IndexOutOfBoundsException. For example, with 3 items getItem(3) and getItem(-1)
        // both return "".
        if (i >= 0 && i < ((ArrayList)target).size()) {
            return ((ArrayList)target).get(i);
        }
        return "";
    }

    /**
     * Kind 19 is a wheel adapter over the ArrayList in target.
     */
    @Override
    public int getItemsCount() {
        return ((ArrayList) target).size();
    }

    @Override
    public int indexOf(Object o) {
        // ArrayList.indexOf matches with equals, returns -1 when the item is absent, and returns
        // the first index when there are duplicates.
        return ((ArrayList) target).indexOf(o);
    }

    public void moveSpinner(int newSpinner, boolean isDragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
        // A move to the current spinner value is skipped, unless the header or footer supports
        // horizontal drag. In that case the call goes on so that onHorizontalDrag can still
        // receive the latest touch x.
        if (smartRefreshLayout.mSpinner == newSpinner) {
            RefreshInternal refreshHeader = smartRefreshLayout.mRefreshHeader;
            if (refreshHeader == null || !refreshHeader.isSupportHorizontalDrag()) {
                RefreshFooter refreshFooter = smartRefreshLayout.mRefreshFooter;
                // The footer is cast to FooterView here and in the footer block below, so a footer
                // of any other RefreshFooter type throws ClassCastException.
                if (refreshFooter == null || !((FooterView) refreshFooter).isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        int oldSpinner = smartRefreshLayout.mSpinner;
        // mSpinner is written before any state is dispatched, so the None branch of
        // dispatchRefreshState already sees newSpinner here.
        smartRefreshLayout.mSpinner = newSpinner;
        // States are derived from the spinner only during a drag whose vice state is dragging or
        // opening. Calls with isDragging false, such as those from animations, change geometry but
        // dispatch no state here.
        if (isDragging) {
            RefreshState viceState = smartRefreshLayout.mViceState;
            if (viceState.isDragging || viceState.isOpening) {
                // Thresholds are tested before the plain sign tests, so a pull past the limit
                // reports a release state rather than a pull state. For example, with mHeaderHeight = 100 and
                // mHeaderTriggerRate = 1.0, a spinner of 101 gives ReleaseToRefresh and a spinner of 60 gives
                // PullDownToRefresh. An existing ReleaseToTwoLevel is never downgraded.
                if (newSpinner > smartRefreshLayout.mHeaderHeight * smartRefreshLayout.mHeaderTriggerRate) {
                    if (smartRefreshLayout.mState != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshLayout.mKernel.dispatchRefreshState(RefreshState.ReleaseToRefresh);
                    }
                } else if (-newSpinner > smartRefreshLayout.mFooterHeight * smartRefreshLayout.mFooterTriggerRate && !smartRefreshLayout.mFooterNoMoreData) {
                    // The footer threshold is tested on the negated spinner. For example,
                    // mFooterHeight 80 with mFooterTriggerRate 1.0 gives ReleaseToLoad at -81 and
                    // PullUpToLoad at -40, and neither while mFooterNoMoreData is set.
                    smartRefreshLayout.mKernel.dispatchRefreshState(RefreshState.ReleaseToLoad);
                } else if (newSpinner < 0 && !smartRefreshLayout.mFooterNoMoreData) {
                    smartRefreshLayout.mKernel.dispatchRefreshState(RefreshState.PullUpToLoad);
                } else if (newSpinner > 0) {
                    // A spinner of exactly 0, or a negative one with no more data, matches none of
                    // these branches and dispatches nothing.
                    smartRefreshLayout.mKernel.dispatchRefreshState(RefreshState.PullDownToRefresh);
                }
            }
        }

        RefreshContent refreshContent = smartRefreshLayout.mRefreshContent;
        SpinnerStyle translate = SpinnerStyle.Translate;
        if (refreshContent != null) {
            // Decide whether the content follows the spinner and by how much
            int translationY;
            boolean moveContent;
            // On the header side, content follows the spinner only when the header allows content
            // translation. Otherwise, a move that started below 0 puts the content back at 0, and
            // one that started at or above 0 leaves the content alone.
            if (newSpinner >= 0) {
                RefreshHeader refreshHeader = smartRefreshLayout.mRefreshHeader;
                if (refreshHeader != null) {
                    if (smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableHeaderTranslationContent, refreshHeader)) {
                        translationY = newSpinner;
                        moveContent = true;
                    } else if (oldSpinner >= 0) {
                        translationY = 0;
                        moveContent = false;
                    } else {
                        translationY = 0;
                        moveContent = true;
                    }
                } else {
                    translationY = 0;
                    moveContent = false;
                }
            } else {
                translationY = 0;
                moveContent = false;
            }
            // At exactly 0 both blocks run, and the footer decision overrides the header's. A
            // footer without content translation puts the content back at 0 only when the spinner
            // comes down from a positive value.
            if (newSpinner <= 0) {
                RefreshFooter refreshFooter = smartRefreshLayout.mRefreshFooter;
                if (refreshFooter != null) {
                    if (smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableFooterTranslationContent, refreshFooter)) {
                        translationY = newSpinner;
                        moveContent = true;
                    } else if (oldSpinner > 0) {
                        translationY = 0;
                        moveContent = true;
                    }
                }
            }
            if (moveContent) {
                smartRefreshLayout.mRefreshContent.moveSpinner(translationY, smartRefreshLayout.mHeaderTranslationViewId, smartRefreshLayout.mFooterTranslationViewId);
                // With no more data shown and footer follow enabled, a Translate footer moves with
                // the content, but only down to 0. For example, translationY -50 leaves the footer
                // at 0.
                if (smartRefreshLayout.mFooterNoMoreData && smartRefreshLayout.mFooterNoMoreDataEffective && smartRefreshLayout.mEnableFooterFollowWhenNoMoreData) {
                    RefreshInternal refreshFooter = smartRefreshLayout.mRefreshFooter;
                    if (refreshFooter != null && refreshFooter.getSpinnerStyle() == translate
                            && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                        smartRefreshLayout.mRefreshFooter.getView().setTranslationY(Math.max(0, translationY));
                    }
                }
                SpinnerStyle fixedBehind = SpinnerStyle.FixedBehind;
                RefreshInternal header = smartRefreshLayout.mRefreshHeader;
                // The background colours are set through setSpinnerOffset. A non-zero value forces a
                // redraw here even when the header or footer is not FixedBehind.
                boolean needDrawHeader = smartRefreshLayout.mEnableClipHeaderWhenFixedBehind && header != null && header.getSpinnerStyle() == fixedBehind
                        || smartRefreshLayout.mHeaderBackgroundColor != 0;
                RefreshInternal footer = smartRefreshLayout.mRefreshFooter;
                boolean needDrawFooter = smartRefreshLayout.mEnableClipFooterWhenFixedBehind && footer != null && footer.getSpinnerStyle() == fixedBehind
                        || smartRefreshLayout.mFooterBackgroundColor != 0;
                // Redraws only when a side that needs drawing is involved. The header counts when
                // translation is at or above 0 or the spinner came from above 0, and the footer
                // counts in the mirror case.
                if (needDrawHeader && (translationY >= 0 || oldSpinner > 0)
                        || needDrawFooter && (translationY <= 0 || oldSpinner < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }

        // The header block runs for any non-negative spinner, and once more when the spinner goes
        // from positive to negative. In that case offset is 0, so the header sees itself fully
        // closed.
        if ((newSpinner >= 0 || oldSpinner > 0) && smartRefreshLayout.mRefreshHeader != null) {
            int offset = Math.max(newSpinner, 0);
            int headerHeight = smartRefreshLayout.mHeaderHeight;
            int maxDragHeight = (int) (headerHeight * smartRefreshLayout.mHeaderMaxDragRate);
            // percent is the offset relative to the header height, guarded against a zero height.
            // For example, newSpinner 150 with mHeaderHeight 100 gives percent 1.5, and maxDragHeight is 100
            // times mHeaderMaxDragRate, truncated to an int.
            float percent = offset * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
            // Header callbacks need refresh enabled. The exception is a move without dragging
            // while mState is RefreshFinish, so the header keeps getting onMoving as the spinner
            // settles after a finish.
            if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)
                    || smartRefreshLayout.mState == RefreshState.RefreshFinish && !isDragging) {
                // oldSpinner is compared with the already updated mSpinner, so the geometry
                // updates and onMoving run only on a real change. A same-value call that got past
                // the early return reaches only the horizontal-drag part.
                if (oldSpinner != smartRefreshLayout.mSpinner) {
                    if (smartRefreshLayout.mRefreshHeader.getSpinnerStyle() == translate) {
                        // A Translate header is shifted by the full spinner. When the content does
                        // not translate with it, a background colour needs a redraw to follow it.
                        smartRefreshLayout.mRefreshHeader.getView().setTranslationY(smartRefreshLayout.mSpinner);
                        if (smartRefreshLayout.mHeaderBackgroundColor != 0 && smartRefreshLayout.mPaint != null
                                && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableHeaderTranslationContent, smartRefreshLayout.mRefreshHeader)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.mRefreshHeader.getSpinnerStyle().scale) {
                        View headerView = smartRefreshLayout.mRefreshHeader.getView();
                        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
                        // If the view has no margin params, SmartRefreshLayout.sDefaultMarginLP supplies the
                        // margins.
                        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams
                                ? (ViewGroup.MarginLayoutParams) lp : SmartRefreshLayout.sDefaultMarginLP;
                        // A scaling header is measured to exactly the spinner height minus its
                        // vertical margins, clamped at 0. For example, mSpinner = 120 with 10 + 10
                        // margins gives 100.
                        headerView.measure(View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.mSpinner - mlp.bottomMargin
                                        - mlp.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = mlp.leftMargin;
                        // mHeaderInsetStart pushes the header down from the top. For example,
                        // topMargin 10 and an inset of 20 put its top at 30, and its bottom at top
                        // plus the measured height.
                        int top = mlp.topMargin + smartRefreshLayout.mHeaderInsetStart;
                        headerView.layout(left, top, headerView.getMeasuredWidth() + left, headerView.getMeasuredHeight() + top);
                    }

                    smartRefreshLayout.mRefreshHeader.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
                }

                if (isDragging && smartRefreshLayout.mRefreshHeader.isSupportHorizontalDrag()) {
                    // The horizontal fraction divides the last touch x by the layout width, using
                    // 1 when the width is 0. For example, x 270 on a layout 1080 wide gives 0.25.
                    int offsetX = (int) smartRefreshLayout.mLastTouchX;
                    int offsetMax = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.mLastTouchX / (offsetMax == 0 ? 1 : offsetMax);
                    smartRefreshLayout.mRefreshHeader.onHorizontalDrag(percentX, offsetX, offsetMax);
                }
            }
        }

        // Mirror of the header block. offset is the depth of the spinner below 0: -120 gives
        // offset 120, and with mFooterHeight 80 that makes percent 1.5. A positive spinner coming
        // back from below gives offset 0.
        if ((newSpinner <= 0 || oldSpinner < 0) && smartRefreshLayout.mRefreshFooter != null) {
            int offset = -Math.min(newSpinner, 0);
            int footerHeight = smartRefreshLayout.mFooterHeight;
            int maxDragHeight = (int) (footerHeight * smartRefreshLayout.mFooterMaxDragRate);
            float percent = offset * 1.0F / (footerHeight == 0 ? 1 : footerHeight);
            // Same rule as the header, using mEnableLoadMore and LoadFinish in place of
            // mEnableRefresh and RefreshFinish.
            if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)
                    || smartRefreshLayout.mState == RefreshState.LoadFinish && !isDragging) {
                if (oldSpinner != smartRefreshLayout.mSpinner) {
                    if (smartRefreshLayout.mRefreshFooter.getSpinnerStyle() == translate) {
                        // A Translate footer takes the raw negative spinner as its translation,
                        // which moves it up with the pull.
                        smartRefreshLayout.mRefreshFooter.getView().setTranslationY(smartRefreshLayout.mSpinner);
                        if (smartRefreshLayout.mFooterBackgroundColor != 0 && smartRefreshLayout.mPaint != null
                                && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableFooterTranslationContent, smartRefreshLayout.mRefreshFooter)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.mRefreshFooter.getSpinnerStyle().scale) {
                        View footerView = smartRefreshLayout.mRefreshFooter.getView();
                        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams
                                ? (ViewGroup.MarginLayoutParams) lp : SmartRefreshLayout.sDefaultMarginLP;
                        // The footer's height is the depth of the spinner minus its vertical
                        // margins, never below 0. For example, a spinner of -90 with margins 5 and
                        // 5 gives 80.
                        footerView.measure(View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-smartRefreshLayout.mSpinner - mlp.bottomMargin
                                        - mlp.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = mlp.leftMargin;
                        int top = mlp.topMargin;
                        // The footer is anchored to the bottom edge, less mFooterInsetStart, and grows upward by
                        // its measured height.
                        int bottom = smartRefreshLayout.getMeasuredHeight() + top - smartRefreshLayout.mFooterInsetStart;
                        footerView.layout(left, bottom - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + left, bottom);
                    }
                    ((FooterView) smartRefreshLayout.mRefreshFooter).onMoving(isDragging, percent, offset, footerHeight, maxDragHeight);
                }

                if (isDragging && ((FooterView) smartRefreshLayout.mRefreshFooter).isSupportHorizontalDrag()) {
                    // Same horizontal fraction as the header, guarded against a zero width, but
                    // delivered to the footer through its FooterView cast.
                    int offsetX = (int) smartRefreshLayout.mLastTouchX;
                    int offsetMax = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.mLastTouchX / (offsetMax == 0 ? 1 : offsetMax);
                    ((FooterView) smartRefreshLayout.mRefreshFooter).onHorizontalDrag(percentX, offsetX, offsetMax);
                }
            }
        }
    }

    public void scrollToDate(Calendar calendarDay, boolean isClick) {
        CalendarView calendarView = (CalendarView)target;
        calendarView.mDelegate.mSelectedDay = calendarDay;
        // mIndexDay follows the selection in select mode 0, on a click, or when the day already
        // equals the index day.
        if (calendarView.mDelegate.mSelectMode == 0 || isClick || calendarDay.equals(calendarView.mDelegate.mIndexDay)) {
            calendarView.mDelegate.mIndexDay = calendarDay;
        }
        // Holds the month page index counted from mMinYear and mMinMonth, not a year. For example,
        // a day one year after mMinYear in month 3, with mMinMonth 1, gives 1*12 + 3 - 1 = 14.
        int year = (calendarDay.year - calendarView.mDelegate.mMinYear) * 12 + calendarView.mDelegate.mSelectedDay.month - calendarView.mDelegate.mMinMonth;
        // Select mode is read here through the week pager's own delegate. Only outside mode 0 are
        // stale week highlights cleared.
        if (calendarView.mWeekPager.mDelegate.mSelectMode != 0) {
            for (int i = 0; i < calendarView.mWeekPager.getChildCount(); i++) {
                BaseWeekView baseWeekView = (BaseWeekView)calendarView.mWeekPager.getChildAt(i);
                // Outside select mode 0, week views that no longer contain mIndexDay get mCurrentItem = -1
                // and redraw.
                if (!baseWeekView.mItems.contains(baseWeekView.mDelegate.mIndexDay)) {
                    baseWeekView.mCurrentItem = -1;
                    baseWeekView.invalidate();
                }
            }
        }
        // Jumps to the page without animation, then refreshes the month pager's selection markers.
        calendarView.mMonthPager.setCurrentItem(year, false);
        calendarView.mMonthPager.updateSelected();
        if (calendarView.mWeekBar != null) {
            // mSelectedDay was just set to calendarDay, so this test gives the same result as the
            // one that decided whether mIndexDay moved.
            if (calendarView.mDelegate.mSelectMode == 0 || isClick || calendarView.mDelegate.mSelectedDay.equals(calendarView.mDelegate.mIndexDay)) {
                calendarView.mWeekBar.onDateSelected(calendarDay, calendarView.mDelegate.mWeekStartType);
            }
        }
    }

    /**
     * The Paint is allocated only once a non-zero offset is set. The value goes to the header's
     * or the footer's background colour, and is ignored for any other view, matched by equals.
     */
    public void setSpinnerOffset(FooterView refreshInternal,  int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)target;
        // A zero value does not allocate a Paint, but a Paint created earlier is kept.
        if (smartRefreshLayout.mPaint == null && i != 0) {
            smartRefreshLayout.mPaint = new Paint();
        }

        // The header is matched first, so a view equal to both the header and the footer sets only
        // the header colour.
        if (refreshInternal.equals(smartRefreshLayout.mRefreshHeader)) {
            smartRefreshLayout.mHeaderBackgroundColor = i;
        } else if (refreshInternal.equals(smartRefreshLayout.mRefreshFooter)) {
            smartRefreshLayout.mFooterBackgroundColor = i;
        }
    }

    public CallbackRouter(int kind) {
        this.kind = kind;
        // Kind 5 leaves target null. Kind 20 gets an empty LinkedHashSet for removeRoute. Every
        // other kind gets an empty LinkedHashMap that toJsonString can write out.
        switch (kind) {
            case 5:
                break;
            case 20:
                target = new LinkedHashSet();
                break;
            default:
                target = new LinkedHashMap();
        }
    }

    public CallbackRouter(Context context) {
        kind = 0;
        // Kind 0 takes a target of type w_2 built from the given context.
        this.target = new w_2(context);
    }

    public CallbackRouter(String data) {
        kind = 1;
        // The map is created before parsing, so a failed parse still leaves a usable, possibly
        // partly filled, map.
        target = new LinkedHashMap<String, String>();
        //noinspection CatchMayIgnoreException
        try {
            // Expects the toJsonString shape, where items 0 and 1 of each element become key and
            // value. A repeated key overwrites the value but keeps the key's first position in the
            // LinkedHashMap.
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray item = jsonArray.getJSONArray(i);
                ((Map<String, String>)target).put(item.getString(0), item.getString(1));
            }
        } catch (Throwable throwable) {
            // Parsing stops at the first bad element, such as one with fewer than two items. What
            // was read so far is kept, and the error is logged rather than thrown.
            LogUtil.logError(throwable);
        }
    }

}
