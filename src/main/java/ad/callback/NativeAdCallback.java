/*
 * Routes callbacks from many listener interfaces through one class: each instance holds an int id
 * and an untyped target, and every callback casts that target to the type its id implies before
 * acting on it. Ad SDK events are turned into SparseArray messages, keyed by fixed integer codes,
 * and passed to a holder's callback through apply. Request results update a screen, cache a switch
 * value, or are handed on to another callback. The target must be set to the right type for the id
 * before any callback fires, because a mismatch throws ClassCastException at the cast. getInstance
 * shares one lazily built instance whose target is a MediaPlayer.
 */
package ad.callback;

import logging.Logger;

import com.haibin.calendarview.Calendar;
import calendar.ResultListener;
import calendar.ValueListener;

import util.HttpUtil;

import mediation.ClickNotifier;
import mediation.GdtFullVideoBridge;
import mediation.InitHolder;
import mediation.MediationAdBridge;

import gdt.AdErrorHolder;
import gdt.AdEventData;
import gdt.AdEventHolder;
import gdt.AdHolder;
import gdt.ExpressAdHolder;
import gdt.ExpressEventData;
import gdt.ExpressHolder;
import gdt.NativeHolder;
import gdt.VideoEventHolder;
import gdt.VideoHolder;

import com.haibin.calendarview.CalendarView;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import flc.ast.R;
import flc.ast.activity.DateConvActivity;
import flc.ast.activity.DictActivity;
import flc.ast.activity.OneWordActivity;
import flc.ast.fragment.FirstFragment;
import flc.ast.fragment.StarSignFragment;

import adlog.AdLog;

import app.callback2.CallbackRouter;

import callbacks.TypedCallback;
import listener.Listener;
import weather.ResultCallback;
import factory.Factory;
import api.ApiCallback;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;

import stark.common.apis.base.ConstTodayBean;
import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkWeather;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * 多用途回调处理器
 * 按 id 区分用途：处理优量汇广告的各种事件回调、接口请求结果及界面回调
 */
public final class NativeAdCallback implements IReqRetCallback<Object>, ResultListener, NativeADEventListener,
    UnifiedInterstitialMediaListener, GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener,
    UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, EventListener.Factory,
    Factory, INewReqRetCallback, ApiCallback, CalendarView.OnCalendarSelectListener, ValueListener, ResultCallback, Listener,
    OnItemSelectedListener, OnRefreshLoadMoreListener {
  /**
   * Built on the first getInstance call with id 0, so the int constructor gives it a MediaPlayer
   * target that play later uses.
   */
  public static NativeAdCallback instance;
  /**
   * Chooses the branch in methods that switch on it. Methods with no switch cast target to one
   * fixed type, whatever the id.
   */
  public final int id;
  /**
   * Holds no fixed type: each method casts it. It is public, so the int constructor's id 27 path,
   * which leaves it null, relies on it being assigned later.
   */
  public Object target;

  /**
   * Stores the given object as target, so unlike the int constructor it never creates a
   * MediaPlayer.
   */
  public NativeAdCallback(Object obj, int id) {
    this.id = id;
    target = obj;
  }

  /**
   * 获取单例实例
   */
  public static synchronized NativeAdCallback getInstance() {
    // The method is static synchronized, so concurrent first calls still build only one instance.
    if (instance == null) {
      instance = new NativeAdCallback(0);
    }
    return instance;
  }

  /**
   * Needs a MediaPlayer target, as the singleton has. If the asset cannot be opened, the
   * IOException is only printed, and the listener and preparation steps below still run.
   */
  public void play(Context context, String assetPath) {
    MediaPlayer mediaPlayer = (MediaPlayer) target;
    try {
      // Returns the player to the idle state, so a new data source can be set even after an
      // earlier asset has played.
      mediaPlayer.reset();
      AssetFileDescriptor descriptor = context.getAssets().openFd(assetPath);
      // An asset descriptor can cover a slice of a larger file, so the start offset and length
      // bound what the player reads.
      mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
      // Once setDataSource returns, the player holds its own reference to the file, so the
      // descriptor can be closed here.
      descriptor.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Both listeners are attached before prepareAsync, so the prepared and completion events have
    // a receiver when they arrive.
    mediaPlayer.setOnPreparedListener(new PreparedListener(this));
    mediaPlayer.setOnCompletionListener(new CompletionListener(this));
    // Returns at once, and preparation finishes in the background. Playback has to begin from the
    // prepared listener, not from this method.
    mediaPlayer.prepareAsync();
  }

  /**
   * Target must be a PrintWriter for this to work.
   */
  public void println(Serializable serializable) {
    ((PrintWriter) target).println(serializable);
  }

  @Override
  public void execute() {
    AuthTask.a((AuthTask) target);
  }

  /**
   * Writes the picked cell's year, month and day into the selected-date label, stores all three in
   * the activity, and only then reads the activity's converted year, month and day for the second
   * label.
   */
  @Override
  public void onCalendarSelect(Calendar day, boolean dismiss) {
    DateConvActivity dateConvActivity = (DateConvActivity) target;
    DateConvActivity.getTvSelDate(dateConvActivity)
        .setText(String.format(dateConvActivity.getString(R.string.sel_date_tips), day.year, day.month, day.day));
    DateConvActivity.setSelYear(dateConvActivity, day.year);
    DateConvActivity.setSelMonth(dateConvActivity, day.month);
    DateConvActivity.setSelDay(dateConvActivity, day.day);
    TextView tvConvertDate = dateConvActivity.mDataBinding.tvConvertDate;
    tvConvertDate.setText(String.format(dateConvActivity.getString(R.string.sel_date_tips2),
        DateConvActivity.getConvYear(dateConvActivity), DateConvActivity.getConvMonth(dateConvActivity),
        DateConvActivity.getConvDay(dateConvActivity)));
    // Picking a date closes the dialog only when the calendar reports dismiss as true. Otherwise
    // the dialog stays open and the labels keep updating.
    if (dismiss) {
      DateConvActivity.getSelDateDialog(dateConvActivity).dismiss();
    }
  }

  /**
   * OkHttp asks the factory for a listener per Call. Every call gets the same EventListener held
   * as target, and a null call fails the parameter check before that.
   */
  @Override // okhttp3.EventListener.Factory
  public EventListener create(Call call) {
    HttpUtil.checkNotNullParameter(call, "call");
    return (EventListener) target;
  }

  public void goToMainActivity() {
    ((ADBaseSplashActivity) target).goToMainActivity();
  }

  /**
   * Does nothing unless the express holder's eventData and its callback both exist. It then sends
   * code 60004, the same code the default onADClicked branch sends.
   */
  @Override
  public void onADClick() {
    AdLog.log("adn onADClick");
    ExpressEventData expressEventData = ((ExpressAdHolder) target).eventData;
    if (expressEventData != null && expressEventData.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60004, sparseArray, -99999987, -99999985,
          Void.class);
      expressEventData.callback.apply(sparseArray);
    }
  }

  /**
   * Id 4 notifies a ClickNotifier, and id 5 reports code 1009 to the bridge. Id 9 lets the
   * AdHolder notify itself, and any other id sends code 60004 through an AdEventHolder's
   * eventData.
   */
  @Override
  public void onADClicked() {
    switch (id) {
      case 4:
        ((ClickNotifier) target).notifyOnClickAd();
        return;
      case 5:
        {
          MediationBaseAdBridge bridge = (MediationAdBridge) target;
          // When the bridge has no mGMAd, nothing is reported.
          if (bridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1009, sparseArray, -99999987,
                -99999985, Void.class);
            bridge.mGMAd.apply(sparseArray);
          }
          return;
        }
      case 9:
        AdLog.log("onADClicked");
        ((AdHolder) target).notifyClick();
        return;
      default:
        {
          AdLog.log("onADClicked");
          AdEventData adEventData = ((AdEventHolder) target).eventData;
          if (adEventData != null && adEventData.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60004, sparseArray, -99999987,
                -99999985, Void.class);
            adEventData.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  /**
   * Sends code 60006, the same code onADClosed uses, but reads eventData from an ExpressAdHolder
   * rather than an AdEventHolder.
   */
  @Override
  public void onADClose() {
    AdLog.log("adn onADClose");
    ExpressEventData expressEventData = ((ExpressAdHolder) target).eventData;
    if (expressEventData != null && expressEventData.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60006, sparseArray, -99999987, -99999985,
          Void.class);
      expressEventData.callback.apply(sparseArray);
    }
  }

  /**
   * Does nothing unless both eventData and its callback exist.
   */
  @Override
  public void onADClosed() {
    AdLog.log("onADClose");
    AdEventData adEventData = ((AdEventHolder) target).eventData;
    if (adEventData != null && adEventData.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60006, sparseArray, -99999987, -99999985,
          Void.class);
      adEventData.callback.apply(sparseArray);
    }
  }

  @Override
  public void onADError(AdError adError) {
    int id = this.id;
  }

  @Override
  public void onADExpose() {}

  /**
   * Id 4 reports a show to the ClickNotifier, and id 5 sends code 1008 to the bridge. Any other id
   * sends code 60009, the code onADExposure also uses.
   */
  @Override
  public void onADExposed() {
    switch (id) {
      case 4:
        ((ClickNotifier) target).notifyOnShowAd();
        return;
      case 5:
        {
          MediationBaseAdBridge bridge = (MediationAdBridge) target;
          if (bridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1008, sparseArray, -99999987,
                -99999985, Void.class);
            bridge.mGMAd.apply(sparseArray);
          }
          return;
        }
      default:
        {
          AdLog.log("onADExposed");
          AdHolder adHolder = (AdHolder) target;
          // This branch reads the AdHolder's own callback, not an eventData callback.
          if (adHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, sparseArray, -99999987,
                -99999985, Void.class);
            adHolder.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  @Override
  public void onADExposure() {
    AdLog.log("onADExposure");
    AdEventData adEventData = ((AdEventHolder) target).eventData;
    if (adEventData != null && adEventData.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, sparseArray, -99999987, -99999985,
          Void.class);
      adEventData.callback.apply(sparseArray);
    }
  }

  @Override
  public void onADLeftApplication() {}

  /**
   * Does nothing without a callback. prepareEventData runs first, so the value stored under key
   * 50005 is the one it just produced.
   */
  @Override
  public void onADLoad() {
    AdLog.log("adn onADLoad");
    ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
    if (expressAdHolder.callback != null) {
      expressAdHolder.prepareEventData();
      SparseArray sparseArray = new SparseArray<>();
      // Same message shape as onADReceive and onVideoCached: status code under -99999987, null
      // under -99999985, and the event data under 50005.
      sparseArray.put(-99999987, 60000);
      sparseArray.put(-99999985, null);
      sparseArray.put(50005, expressAdHolder.eventData);
      expressAdHolder.callback.apply(sparseArray);
    }
  }

  /**
   * Only the first ad in the list is handed on. For a list of 3 ads, list.get(0) is wrapped and
   * the other two are dropped. A null or empty list sends nothing, and the log shows size 0 for
   * null.
   */
  @Override
  public void onADLoaded(List list) {
    AdLog.log(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
        .append(list != null ? list.size() : 0).toString());
    NativeHolder nativeHolder = (NativeHolder) target;
    if (nativeHolder.loadCallback != null && list != null && list.size() > 0) {
      SparseArray sparseArray = new SparseArray<>();
      sparseArray.put(-99999987, 60000);
      sparseArray.put(-99999985, null);
      NativeUnifiedADData adData = (NativeUnifiedADData) list.get(0);
      // A new AdHolder is built for the first ad: it starts with closed false and wraps itself in
      // a TypedCallback with id 11 as its event listener.
      AdHolder adHolder = new AdHolder();
      adHolder.closed = false;
      adHolder.eventListener = new TypedCallback(adHolder, 11);
      adHolder.adData = adData;
      sparseArray.put(50005, adHolder);
      nativeHolder.loadCallback.apply(sparseArray);
    }
  }

  @Override
  public void onADOpened() {}

  /**
   * Sends code 60008, with the data under 50005, after prepareEventData refreshes the holder's
   * eventData.
   */
  @Override
  public void onADReceive() {
    AdLog.log("adn onADReceive");
    AdEventHolder adEventHolder = (AdEventHolder) target;
    if (adEventHolder.callback != null) {
      adEventHolder.prepareEventData();
      SparseArray sparseArray = new SparseArray<>();
      sparseArray.put(-99999987, 60008);
      sparseArray.put(-99999985, null);
      sparseArray.put(50005, adEventHolder.eventData);
      adEventHolder.callback.apply(sparseArray);
    }
  }

  /**
   * Sends code 60002 only when the express eventData and its callback both exist.
   */
  @Override
  public void onADShow() {
    AdLog.log("adn onADShow");
    ExpressEventData expressEventData = ((ExpressAdHolder) target).eventData;
    if (expressEventData != null && expressEventData.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60002, sparseArray, -99999987, -99999985,
          Void.class);
      expressEventData.callback.apply(sparseArray);
    }
  }

  @Override
  public void onADStatusChanged() {
    int id = this.id;
  }

  /**
   * Forwards a dialog button press to the init config's callback as code 8212, with the button
   * index under key 8095. Nothing is sent when either the config or its callback is null.
   */
  @Override
  public void onButtonClick(int i) {
    InitHolder initHolder = (InitHolder) target;
    MediationInitConfig initConfig = initHolder.initConfig;
    if (initConfig != null && initConfig.getInitCallback() != null) {
      SparseArray<Object> sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(8212, sparseArray, -99999987, -99999985,
          Void.class);
      sparseArray.put(8095, i);
      initHolder.initConfig.getInitCallback().apply(sparseArray);
    }
  }

  /**
   * Wraps the SDK error in an AdErrorHolder under key 50006 with status 60001. This is the same
   * shape the non-8 branch of onNoAD sends.
   */
  @Override
  public void onError(AdError adError) {
    AdLog.log("adnOnError adError = " + adError);
    ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
    if (expressAdHolder.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      sparseArray.put(-99999987, 60001);
      sparseArray.put(-99999985, null);
      sparseArray.put(50006, new AdErrorHolder(adError));
      expressAdHolder.callback.apply(sparseArray);
    }
  }

  /**
   * Target must be a CommonMoreInfoActivity, and a left click acts as a back press.
   */
  @Override
  public void onLeftClick(View view) {
    ((CommonMoreInfoActivity) target).onBackPressed();
  }

  /**
   * Id 8 hands the error to NativeHolder.handleNoAd. Any other id reports it to an AdEventHolder's
   * callback with status 60001.
   */
  @Override
  public void onNoAD(AdError adError) {
    switch (id) {
      case 8:
        AdLog.log("onNoAD adError = " + adError);
        NativeHolder.handleNoAd((NativeHolder) target, adError);
        return;
      default:
        {
          AdLog.log("adnOnError adError = " + adError);
          AdEventHolder adEventHolder = (AdEventHolder) target;
          if (adEventHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorHolder(adError));
            adEventHolder.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  @Override
  public void onRenderFail() {}

  @Override
  public void onRenderSuccess() {}

  /**
   * Id 1 caches the pay switch, id 24 shows a daily phrase, and id 26 fills the star-sign summary.
   * Every other id converts weather data and passes it on.
   */
  @Override
  public void onResult(boolean success, String msg, Object result) {
    switch (id) {
      case 1:
        {
          // 缓存支付开关；请求失败时读取缓存，无缓存则默认开启
          AppSwitchBean bean = (AppSwitchBean) result;
          // The same key is used for writing and reading, so a later failed request can fall back
          // to the last stored switch.
          String key = AppSwitchApi.getKey("getPaySwitch");
          boolean enabled = false;
          boolean payOn = true;
          // Traced: bean value 0 gives false and stores its JSON. Bean null with an empty cache
          // leaves payOn true. Bean null with a cached value of 2 gives true.
          if (bean != null) {
            SPStaticUtils.put(key, GsonUtils.toJson(bean));
            if (bean.value != 0) {
              enabled = true;
            }
            payOn = enabled;
          } else {
            String cached = SPStaticUtils.getString(key);
            if (!TextUtils.isEmpty(cached)) {
              if (GsonUtils.fromJson(cached, AppSwitchBean.class).value != 0) {
                enabled = true;
              }
              payOn = enabled;
            }
          }
          // The next callback gets the derived boolean, not the bean, along with the original
          // success flag even when the cache supplied the value. A null target skips this, but the
          // cache has already been written.
          IReqRetCallback callback = (IReqRetCallback) target;
          if (callback != null) {
            callback.onResult(success, msg, payOn);
          }
          return;
        }
      case 24:
        {
          List list = (List) result;
          // Nothing is shown on failure or for a null or empty list.
          if (success && list != null && list.size() != 0) {
            // The "dd" pattern gives 01 to 31, so dayOfMonth runs from 1 to 31 and is used
            // directly as the index.
            int dayOfMonth = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("dd")));
            int size = list.size();
            OneWordActivity oneWordActivity = (OneWordActivity) target;
            // With 40 items on day 15, item 15 is shown.
            if (size > dayOfMonth) {
              String desc = ((StkResBean) list.get(dayOfMonth)).getDesc();
              oneWordActivity.mDataBinding.tvWord.setText(desc);
            } else {
              // With 10 items on day 15, the index is (15 - 10 % 2) % 10 = 5. With 15 items on day
              // 15, it is (15 - 1) % 15 = 14, so the index stays inside the list.
              String desc = ((StkResBean) list.get((dayOfMonth - list.size() % 2) % list.size())).getDesc();
              oneWordActivity.mDataBinding.tvWord.setText(desc);
            }
          }
          return;
        }
      case 26:
        {
          ConstTodayBean bean = (ConstTodayBean) result;
          // The summary and friend labels change only on success with a non-null bean.
          if (success && bean != null) {
            StarSignFragment starSignFragment = (StarSignFragment) target;
            starSignFragment.mDataBinding.tvSummary.setText(bean.getSummary());
            starSignFragment.mDataBinding.tvFriend.setText(bean.getQFriend());
          }
          return;
        }
      default:
        {
          // Converts a StkWeather into a Weather by a Gson round trip, so only fields whose JSON
          // names match carry over, and a null result stays null.
          StkWeather stkWeather = (StkWeather) result;
          Weather weather = stkWeather != null ? GsonUtils.fromJson(GsonUtils.toJson(stkWeather), Weather.class) : null;
          // Assigning a ResultCallback to an IReqRetCallback variable compiles only because the
          // one type extends the other. A null target skips the call.
          IReqRetCallback callback = (ResultCallback) target;
          if (callback != null) {
            callback.onResult(success, msg, weather);
          }
          return;
        }
    }
  }

  /**
   * Sends code 60007 with the reward map under key 50010, only when the express eventData and its
   * callback exist.
   */
  @Override
  public void onReward(Map map) {
    Logger.logValue("adn onReward map = ", map);
    ExpressEventData expressEventData = ((ExpressAdHolder) target).eventData;
    if (expressEventData != null && expressEventData.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60007, sparseArray, -99999987, -99999985,
          Void.class);
      sparseArray.put(50010, map);
      expressEventData.callback.apply(sparseArray);
    }
  }

  @Override
  public void onRightClick(View view) {}

  @Override
  public void onTitleClick(View view) {}

  /**
   * Id 12 reports through an AdEventHolder, and every other id through an ExpressAdHolder. Both
   * send status 60003 after prepareEventData, with the data under 50005.
   */
  @Override
  public void onVideoCached() {
    switch (id) {
      case 12:
        {
          AdLog.log("adn onVideoCached");
          AdEventHolder adEventHolder = (AdEventHolder) target;
          if (adEventHolder.callback != null) {
            adEventHolder.prepareEventData();
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60003);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, adEventHolder.eventData);
            adEventHolder.callback.apply(sparseArray);
          }
          return;
        }
      default:
        {
          AdLog.log("adn onVideoCached");
          ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
          if (expressAdHolder.callback != null) {
            expressAdHolder.prepareEventData();
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60003);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, expressAdHolder.eventData);
            expressAdHolder.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  /**
   * Id 10 lets an ExpressHolder notify its click. Every other id uses a VideoHolder.
   */
  @Override
  public void onVideoClicked() {
    switch (id) {
      case 10:
        AdLog.log("onVideoCompleted");
        ((ExpressHolder) target).notifyClick();
        return;
      default:
        AdLog.log("onVideoCompleted");
        ((VideoHolder) target).notifyClick();
        return;
    }
  }

  /**
   * Id 6 sends code 1026 to the full-video bridge. Id 11 casts target to the AdEventData itself
   * rather than to a holder. Other ids use an ExpressAdHolder's eventData. All three paths other
   * than id 6 send 60005.
   */
  @Override
  public void onVideoComplete() {
    switch (id) {
      case 6:
        {
          MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
          MediationBaseAdBridge bridge = (GdtFullVideoBridge) target;
          if (bridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1026, sparseArray, -99999987,
                -99999985, Void.class);
            bridge.mGMAd.apply(sparseArray);
          }
          return;
        }
      case 11:
        {
          AdLog.log("onVideoComplete");
          AdEventData adEventData = (AdEventData) target;
          if (adEventData.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, sparseArray, -99999987,
                -99999985, Void.class);
            adEventData.callback.apply(sparseArray);
          }
          return;
        }
      default:
        {
          AdLog.log("adn onVideoComplete");
          ExpressEventData expressEventData = ((ExpressAdHolder) target).eventData;
          if (expressEventData != null && expressEventData.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, sparseArray, -99999987,
                -99999985, Void.class);
            expressEventData.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  /**
   * Id 10 reports through an ExpressHolder and every other id through a VideoHolder, both with
   * code 60005, the same code as the video-complete callbacks.
   */
  @Override
  public void onVideoCompleted() {
    switch (id) {
      case 10:
        {
          AdLog.log("onVideoCompleted");
          ExpressHolder expressHolder = (ExpressHolder) target;
          if (expressHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, sparseArray, -99999987,
                -99999985, Void.class);
            expressHolder.callback.apply(sparseArray);
          }
          return;
        }
      default:
        {
          AdLog.log("onVideoCompleted");
          VideoHolder videoHolder = (VideoHolder) target;
          if (videoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, sparseArray, -99999987,
                -99999985, Void.class);
            videoHolder.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  /**
   * Target must be a VideoEventHolder. This error message puts Void.class under -99999985, where
   * the load messages put null, and the error under 50006 with status 60010.
   */
  @Override
  public void onVideoError(NativeExpressADView adView, AdError adError) {
    AdLog.log("onVideoError nativeExpressADView = " + adView + " adError = " + adError);
    VideoEventHolder videoEventHolder = (VideoEventHolder) target;
    if (videoEventHolder.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      sparseArray.put(-99999987, 60010);
      sparseArray.put(-99999985, Void.class);
      sparseArray.put(50006, new AdErrorHolder(adError));
      videoEventHolder.callback.apply(sparseArray);
    }
  }

  @Override
  public void onVideoInit() {
    int id = this.id;
  }

  @Override
  public void onVideoLoaded(int videoDuration) {
    int id = this.id;
  }

  @Override
  public void onVideoLoading() {
    int id = this.id;
  }

  @Override
  public void onVideoPageClose() {
    int id = this.id;
  }

  @Override
  public void onVideoPageOpen() {
    int id = this.id;
  }

  /**
   * Ids 6 and 11 do nothing, and id 10 sends 60019 through an ExpressHolder. The default branch
   * has no break, so after reporting through a VideoHolder it runs into the case 11 return.
   */
  @Override
  public void onVideoPause() {
    switch (id) {
      case 6:
        break;
      case 10:
        {
          AdLog.log("onVideoPause");
          ExpressHolder expressHolder = (ExpressHolder) target;
          if (expressHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60019, sparseArray, -99999987,
                -99999985, Void.class);
            expressHolder.callback.apply(sparseArray);
          }
          break;
        }
      default:
        {
          AdLog.log("onVideoPause");
          VideoHolder videoHolder = (VideoHolder) target;
          if (videoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60019, sparseArray, -99999987,
                -99999985, Void.class);
            videoHolder.callback.apply(sparseArray);
          }
        }
      case 11:
        return;
    }
  }

  @Override
  public void onVideoReady() {
    int id = this.id;
  }

  /**
   * Unlike pause and start, no id is skipped here: every id other than 10 takes the VideoHolder
   * branch and sends 60020.
   */
  @Override
  public void onVideoResume() {
    switch (id) {
      case 10:
        {
          AdLog.log("onVideoResume");
          ExpressHolder expressHolder = (ExpressHolder) target;
          if (expressHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60020, sparseArray, -99999987,
                -99999985, Void.class);
            expressHolder.callback.apply(sparseArray);
          }
          return;
        }
      default:
        {
          AdLog.log("onVideoResume");
          VideoHolder videoHolder = (VideoHolder) target;
          if (videoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60020, sparseArray, -99999987,
                -99999985, Void.class);
            videoHolder.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  /**
   * Same layout as onVideoPause with code 60018: ids 6 and 11 send nothing, and the default branch
   * runs into the case 11 return.
   */
  @Override
  public void onVideoStart() {
    switch (id) {
      case 6:
        break;
      case 10:
        {
          AdLog.log("onVideoStart");
          ExpressHolder expressHolder = (ExpressHolder) target;
          if (expressHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60018, sparseArray, -99999987,
                -99999985, Void.class);
            expressHolder.callback.apply(sparseArray);
          }
          break;
        }
      default:
        {
          AdLog.log("onVideoStart");
          VideoHolder videoHolder = (VideoHolder) target;
          if (videoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60018, sparseArray, -99999987,
                -99999985, Void.class);
            videoHolder.callback.apply(sparseArray);
          }
        }
      case 11:
        return;
    }
  }

  @Override
  public void onVideoStop() {
    int id = this.id;
  }

  /**
   * Id 27 leaves target null for later assignment. Any other id, including the 0 that getInstance
   * passes, gets a fresh MediaPlayer.
   */
  public NativeAdCallback(int id) {
    this.id = id;
    switch (id) {
      case 27:
        return;
      default:
        target = new MediaPlayer();
        return;
    }
  }

  @Override
  public void onItemClick(int position) {
    // Target must be a FirstFragment, and the clicked position is passed to it unchanged.
    FirstFragment.updateDayNow((FirstFragment) target, position);
  }

  /**
   * Id 25: the month wheel settled on an item.
   */
  @Override
  public void onItemSelected(int index) {
    // Reuses the click path, so this id's target must also be a FirstFragment.
    onItemClick(index);
  }

  /**
   * Id 23: the dictionary list reloads page 1 on a pull down and appends the next page on a pull up.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    DictActivity.loadPage((DictActivity) target, 1);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Requests the page after the one the activity currently reports, for example page 4 when it
    // reports 3.
    DictActivity dictActivity = (DictActivity) target;
    DictActivity.loadPage(dictActivity, DictActivity.getPage(dictActivity) + 1);
  }

  @Override
  public void onVideoInit(NativeExpressADView adView) {}

  @Override
  public void onVideoLoading(NativeExpressADView adView) {}

  @Override
  public void onVideoPageClose(NativeExpressADView adView) {}

  @Override
  public void onVideoPageOpen(NativeExpressADView adView) {}

  @Override
  public void onVideoReady(long videoDuration) {
    int id = this.id;
  }

  /**
   * Id 6 sends code 1021 to the bridge with the message under 8015 and the code under 8014, and
   * skips everything when adError is null. Ids 10 and 11 and all others send 60010 with an
   * AdErrorHolder under 50006.
   */
  @Override
  public void onVideoError(AdError adError) {
    switch (id) {
      case 6:
        {
          MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
          MediationBaseAdBridge bridge = (GdtFullVideoBridge) target;
          // Both checks are needed, because the message and code are read from adError.
          if (bridge.mGMAd != null && adError != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1021, sparseArray, -99999987,
                -99999985, Void.class);
            sparseArray.put(8015, adError.getErrorMsg());
            sparseArray.put(8014, adError.getErrorCode());
            bridge.mGMAd.apply(sparseArray);
          }
          return;
        }
      case 10:
        {
          AdLog.log("onVideoError adError = " + adError);
          ExpressHolder expressHolder = (ExpressHolder) target;
          if (expressHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorHolder(adError));
            expressHolder.callback.apply(sparseArray);
          }
          return;
        }
      case 11:
        {
          AdLog.log("onVideoError adError = " + adError);
          AdEventData adEventData = (AdEventData) target;
          if (adEventData.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorHolder(adError));
            adEventData.callback.apply(sparseArray);
          }
          return;
        }
      default:
        {
          AdLog.log("onVideoError adError = " + adError);
          VideoHolder videoHolder = (VideoHolder) target;
          if (videoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorHolder(adError));
            videoHolder.callback.apply(sparseArray);
          }
          return;
        }
    }
  }

  @Override
  public void onVideoReady(NativeExpressADView adView, long videoDuration) {}

  @Override
  public void onVideoCached(NativeExpressADView adView) {}

  @Override
  public void onVideoPause(NativeExpressADView adView) {}

  @Override
  public void onVideoStart(NativeExpressADView adView) {}

  /**
   * Target must be a VideoEventHolder, and it receives code 60005 only when its callback is set.
   */
  @Override
  public void onVideoComplete(NativeExpressADView adView) {
    AdLog.log("onVideoComplete nativeExpressADView = " + adView);
    VideoEventHolder videoEventHolder = (VideoEventHolder) target;
    if (videoEventHolder.callback != null) {
      SparseArray sparseArray = new SparseArray<>();
      com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, sparseArray, -99999987, -99999985,
          Void.class);
      videoEventHolder.callback.apply(sparseArray);
    }
  }

  /**
   * Id 18 handles a phone change result. Every other id handles a verification code request for a
   * BasePhoneCodeFragment.
   */
  @Override
  public void onResult(int code, String msg, Object result) {
    switch (id) {
      case 18:
        {
          // Id 18 targets the CallbackRouter that wraps the fragment. The dialog is dismissed before
          // the back press leaves the screen.
          User user = (User) result;
          CallbackRouter typedCallback = (CallbackRouter) target;
          ((BaseModifyPhoneFragment) typedCallback.target).dismissDialog();
          ((BaseModifyPhoneFragment) typedCallback.target).getActivity().onBackPressed();
          return;
        }
      default:
        {
          Boolean sent = (Boolean) result;
          BasePhoneCodeFragment phoneCodeFragment = (BasePhoneCodeFragment) target;
          // The progress dialog is closed on both outcomes, before success or failure is checked.
          phoneCodeFragment.dismissDialog();
          // The null check stops a null Boolean from throwing on unboxing. Null or false shows msg
          // as a toast instead.
          if (sent != null && sent) {
            // 验证码发送成功，开始 60 秒倒计时
            BasePhoneCodeFragment.setCountdown(phoneCodeFragment, 60);
            BasePhoneCodeFragment.getTvGetCode(phoneCodeFragment).setEnabled(false);
            BasePhoneCodeFragment.getCountdownHandler(phoneCodeFragment)
                .post(BasePhoneCodeFragment.getCountdownRunnable(phoneCodeFragment));
          } else {
            ToastUtils.showShort(msg);
          }
          return;
        }
    }
  }
}
