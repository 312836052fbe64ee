/*
 * Serves several unrelated roles through one class, with the constructor used and the kind value
 * deciding how the untyped fields target, owner, extra and key are read. As the singleton built by
 * initInstance, it caches one LogBuilder per crash type and fills a LogData with common fields and
 * a header. As a preferences wrapper it reads, removes and commits keys of one named
 * SharedPreferences file. As a callback it either routes a created order to a payment method, or
 * handles a translation result or a fragment's evaluation result.
 */
package app.crash;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.component.utils.pl;
import com.bytedance.xj.hf.w.hf;
import com.stark.usersys.lib.order.PayType;
import com.stark.usersys.lib.order.bean.OrderInfo;
import com.stark.usersyspay.lib.Purchaser;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.fragment.FirstFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import battery.BatteryInfo;
import callback.ResultCallback;
import collector.BatteryReceiver;
import collector.DeviceEnvironment;
import collector.LogBuilder;
import crashcore.CrashGlobals;
import crashcore.CrashType;
import logdata.LogData;
import logging.AdLog;
import report.LogAssembler;
import text.TextChecks;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkInfoOf8C;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

public final class CrashReporter implements ResultCallback, INewReqRetCallback {

    /**
     * initInstance builds a reporter only while this is null, so later calls keep the first
     * context.
     */
    public static volatile CrashReporter instance;

    /**
     * Meaning depends on the constructor: a Context for the singleton, the SharedPreferences for
     * the preferences wrapper, the result callback for translation and payment, or the first
     * string for the fragment record.
     */
    public Object target;
    /**
     * Holds the DeviceEnvironment for the singleton, a lazily created SharedPreferences.Editor for
     * the preferences wrapper, a LifecycleOwner or activity for callbacks, or the second string
     * for the fragment record.
     */
    public Object owner;
    public Object extra;
    /**
     * Holds the builder cache map, the preferences file name, the source text or PayType, or the
     * record name.
     */
    public Serializable key;

    /**
     * Leaves every slot null for initInstance to fill; kind 4 sends any onResult(boolean) call to
     * the default branch.
     */
    public CrashReporter() {
        kind = 4;
    }

    public static void initInstance(Context context) {
        if (instance == null) {
            CrashReporter reporter = new CrashReporter();
            reporter.key = new HashMap();
            reporter.target = context;
            reporter.owner = new DeviceEnvironment(context);
            BatteryInfo batteryInfo = new BatteryInfo();
            try {
                // BATTERY_CHANGED is a sticky broadcast, so the receiver can start filling
                // batteryInfo as soon as it is registered.
                context.registerReceiver(new BatteryReceiver(batteryInfo), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            } catch (Throwable th) {
                // registration failures are ignored
            }
            reporter.extra = batteryInfo;
            // Assigned last, after every field is set, so a reader of the volatile field sees a
            // fully built reporter.
            instance = reporter;
        }
    }

    public String getString(String key) {
        String value = "";
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString(key, "");
            if (TextChecks.isEmpty(value)) {
                return "";
            }
        }
        return value;
    }

    /**
     * Writes pending edits synchronously, then reopens the named file through the stored Context
     * so later reads use a fresh handle.
     */
    public void commit() {
        System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.owner;
        if (editor != null) {
            editor.commit();
        }
        if (((SharedPreferences) this.target) != null) {
            Context context = (Context) this.extra;
            if (context != null) {
                this.target = context.getSharedPreferences((String) this.key, 0);
            }
        }
    }


    /**
     * Only queues the removal; commit must follow to persist it.
     */
    public void removeKey(String str) {
        if (!TextChecks.isEmpty(str) && !str.equals("t")) {
            // The editor is created once and kept in owner, so several removals share it and one
            // commit writes them all.
            if (((SharedPreferences.Editor) this.owner) == null) {
                SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                if (sharedPreferences != null) {
                    this.owner = sharedPreferences.edit();
                }
            }
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.owner;
            if (editor != null) {
                editor.remove(str);
            }
        }
    }

    /**
     * Returns the same LogData it was given; crash types without a builder case leave it
     * unchanged.
     */
    public LogData fillLogData(CrashType crashType, LogData logData) {
        HashMap hashMap = (HashMap) this.key;
        LogBuilder builder = (LogBuilder) hashMap.get(crashType);
        if (builder == null) {
            BatteryInfo batteryInfo = (BatteryInfo) this.extra;
            DeviceEnvironment environment = (DeviceEnvironment) this.owner;
            Context context = (Context) this.target;
            switch (crashType) {
                case JAVA:
                    builder = new LogBuilder(CrashType.JAVA, context, environment, batteryInfo, 0);
                    break;
                case ANR:
                    builder = new LogBuilder(CrashType.ANR, context, environment, batteryInfo, 1);
                    break;
                case CUSTOM_JAVA:
                    builder = new LogBuilder(CrashType.CUSTOM_JAVA, context, environment, batteryInfo, 2);
                    break;
                default:
                    break;
            }
            
            if (builder != null) {
                // Cached so each crash type reuses one builder for the life of this reporter.
                hashMap.put(crashType, builder);
            }
        }
        if (builder != null) {
            // case 0 adds app and version fields, case 1 adds the process name, and any other
            // value gets only the common fields and header.
            switch (builder.kind) {
                case 0: {
                    builder.fillCommon(logData);
                    logData.put("app_count", 1);
                    logData.put("magic_tag", "ss_app_log");
                    // Each field is copied only when present; app_version becomes crash_version
                    // and version_name becomes app_version.
                    Map params = CrashGlobals.commonParams.getParams();
                    if (params.containsKey("app_version")) {
                        logData.put("crash_version", params.get("app_version"));
                    }
                    if (params.containsKey("version_name")) {
                        logData.put("app_version", params.get("version_name"));
                    }
                    if (params.containsKey("version_code")) {
                        // "120" is stored as the int 120, while "1.2.0" throws
                        // NumberFormatException and is stored as the original value.
                        try {
                            logData.put("crash_version_code", Integer.parseInt(params.get("version_code").toString()));
                        } catch (Exception e) {
                            logData.put("crash_version_code", params.get("version_code"));
                        }
                    }
                    if (params.containsKey("update_version_code")) {
                        try {
                            logData.put("crash_update_version_code", Integer.parseInt(params.get("update_version_code").toString()));
                        } catch (Exception e) {
                            logData.put("crash_update_version_code", params.get("update_version_code"));
                        }
                    }
                    hf header = hf.c(builder.context);
                    header.d(CrashGlobals.commonParams.getParams());
                    String deviceId = CrashGlobals.getDeviceIdSource().getDeviceId();
                    JSONObject headerJson = header.b_3;
                    // A JSONException is passed to pl.xj and the header is still attached.
                    try {
                        headerJson.put("device_id", deviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    header.b(builder.environment.snapshot());
                    logData.put("header", header.b_3);
                    LogAssembler.appendDetails(logData, header, builder.crashType);
                    break;
                }
                case 1: {
                    builder.fillCommon(logData);
                    hf header = hf.c(builder.context);
                    header.d(CrashGlobals.commonParams.getParams());
                    String deviceId = CrashGlobals.getDeviceIdSource().getDeviceId();
                    JSONObject headerJson = header.b_3;
                    try {
                        headerJson.put("device_id", deviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    header.b(builder.environment.snapshot());
                    logData.put("header", header.b_3);
                    // Only this layout records the process name.
                    logData.put("process_name", AdLog.getProcessName());
                    LogAssembler.appendDetails(logData, header, builder.crashType);
                    break;
                }
                // Same header steps, but without appendDetails.
                default: {
                    builder.fillCommon(logData);
                    hf header = hf.c(builder.context);
                    header.d(CrashGlobals.commonParams.getParams());
                    String deviceId = CrashGlobals.getDeviceIdSource().getDeviceId();
                    JSONObject headerJson = header.b_3;
                    try {
                        headerJson.put("device_id", deviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    header.b(builder.environment.snapshot());
                    logData.put("header", header.b_3);
                    break;
                }
            }
        }
        return logData;
    }

    /**
     * Opens the file named s in mode 0 and keeps the Context so commit can reopen it; a null
     * context leaves target null, so getString returns an empty string and removals and commits do
     * nothing.
     */
    public CrashReporter(Context context, String s) {
        kind = 1;
        target = null;
        owner = null;
        key = s;
        extra = context;
        if (context != null) {
            target = context.getSharedPreferences(s,0);
        }
    }

    /**
     * A null order reports failure to the callback, if any, and stops; otherwise extra is the
     * Purchaser and owner the activity.
     */
    @Override
    public void onResult(int i, String msg, Object data) {
        OrderInfo orderInfo = (OrderInfo) data;
        IReqRetCallback iReqRetCallback = (IReqRetCallback) target;
        if (orderInfo == null) {
            if (iReqRetCallback != null) {
                iReqRetCallback.onResult(false, msg, false);
            }
            return;
        }
        Purchaser purchaser = (Purchaser) extra;
        FragmentActivity activity = (FragmentActivity) owner;
        PayType payType = (PayType) key;
        // A null PayType takes the ALIPAY route; any type other than ALIPAY or WECHAT takes the
        // third route.
        if (payType == null || payType == PayType.ALIPAY) {
            Purchaser.a(purchaser, activity, orderInfo, iReqRetCallback);
        } else if (payType == PayType.WECHAT) {
            Purchaser.c(purchaser, activity, orderInfo, iReqRetCallback);
        } else {
            Purchaser.b(purchaser, activity, orderInfo, iReqRetCallback);
        }
    }

    /**
     * Read only by onResult(boolean): 0 selects the translation branch, every other value the
     * fragment-record branch.
     */
    public final int kind;

    /**
     * For kind 0, obj must be a BdTranslateApiHelper, obj2 the source text and the callback a
     * ResultCallback, since onResult casts them so.
     */
    public CrashReporter(Object obj, IReqRetCallback iReqRetCallback, Object obj2, LifecycleOwner lifecycleOwner, int kind) {
        this.kind = kind;
        extra = obj;
        target = iReqRetCallback;
        key = (Serializable) obj2;
        owner = lifecycleOwner;
    }

    /**
     * The three strings are copied into the saved MyRecordBean by onResult(boolean).
     */
    public CrashReporter(FirstFragment fragment, String name, String first, String second) {
        kind = 3;
        extra = fragment;
        key = name;
        target = first;
        owner = second;
    }

    @Override
    public void onResult(boolean success, String msg, Object obj) {
        switch (kind) {
            case 0: {
                TranslateRet translateRet = (TranslateRet) obj;
                ResultCallback resultCallback = (ResultCallback) target;
                String str = (String) key;
                // A success, or a failure without a TranslateRet, is forwarded unchanged and
                // counted with a true flag; every call is counted with the text length.
                if (success || translateRet == null) {
                    resultCallback.onResult(success, msg, translateRet);
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, true, str.length(), null);
                    return;
                }
                String errCode = translateRet.getErrCode();
                boolean keyExhausted = false;
                // Two error codes replace msg with fixed text and call getKeyInfo on the helper;
                // other codes keep the original message.
                if ("54004".equals(errCode)) {
                    msg = "Arrearage: please try again later";
                    keyExhausted = true;
                } else if ("58002".equals(errCode)) {
                    msg = "The service closed, please try again later";
                    keyExhausted = true;
                }
                if (keyExhausted) {
                    ((BdTranslateApiHelper) extra).getKeyInfo((LifecycleOwner) owner, KeyType.BD_TRANSLATE, true, null);
                }
                ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, str.length(), null);
                // Failures reach the caller with null data even when a TranslateRet arrived.
                resultCallback.onResult(success, msg, null);
                return;
            }
            default: {
                StkInfoOf8C stkInfoOf8C = (StkInfoOf8C) obj;
                // Failures and null results return without notifying anyone.
                if (success && stkInfoOf8C != null) {
                    FirstFragment firstFragment = (FirstFragment) extra;
                    String fetchResult1 = FirstFragment.fetchResult1(firstFragment, stkInfoOf8C);
                    FirstFragment.getDialogText(firstFragment).setText(fetchResult1);
                    FirstFragment.getTvReText(firstFragment).setText(firstFragment.getString(R.string.st_evaluation_rate));
                    FirstFragment.getResultDialog(firstFragment).show();
                    // Saves the text shown in the dialog with the current time; getSex equal to 1
                    // picks the boy label, any other value the girl label.
                    MyRecordBean myRecordBean = new MyRecordBean(System.currentTimeMillis(), 1, (String)key, firstFragment.getString(FirstFragment.getSex(firstFragment) == 1 ? R.string.st_input_boy_name : R.string.st_input_girl_name), (String)target, (String)owner, "", "", fetchResult1);
                    FirstFragment.storeRecord(firstFragment, myRecordBean);
                    return;
                }
                return;
            }
        }
    }
}
