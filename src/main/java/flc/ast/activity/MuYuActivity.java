/*
 * Drives a wooden-fish tapping screen. Each knock plays the chosen sound, replays a zoom
 * animation, reloads the display text from preferences and bumps a counter that may end auto mode.
 * mTaskUpdateTime runs on mHandler every 2.5 seconds and, on every second run, scrolls the pending
 * text into a four-line display. loadSettings reads sound, text, mode, interval and stop target
 * from preferences at start and on every resume; when auto mode is on, autoRunnable repeats knocks
 * on autoHandler. Static methods give other code access to the private state.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMuYuBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sound.AssetSoundPlayer;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.SPUtil;

public class MuYuActivity extends BaseAc<ActivityMuYuBinding> {
    private Animation mZoomAnimation;
    private Handler mHandler;
    /**
     * Toggled on each scroll tick; the lines move only on ticks where it is true, so once every 5
     * seconds.
     */
    private boolean isShow = false;
    private boolean isAuto = false;

    /**
     * Four visible lines, oldest first; initData seeds four empty strings so get(0) to get(3) are
     * always valid.
     */
    private List<String> list = new ArrayList<>();
    private String content="";
    /**
     * Mode from MuYu_Mode: 1 stops after targetCount knocks, 2 stops at targetTime, any other
     * value never stops on its own.
     */
    private int isKind = 0;
    private String timbrePath = "";
    private int targetCount=88;
    private int currentCount=0;
    private Handler autoHandler = new Handler();
    private Runnable autoRunnable; // 定时任务 Runnable

    private int countInterval= 1000;//默认1秒触发一次计数
    @Override
    public int onCreate() {
        return R.layout.activity_mu_yu;
    }

    @Override
    public void initView() {
        mDataBinding.ivSystemBack.setOnClickListener(this);
        mDataBinding.ivSet.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivSet) {
            startActivity(SetMuYuActivity.class);
        } else if (id == R.id.ivPlay) {
            // Manual taps are ignored while auto knocking is on.
            if (!isAuto){
                BeatMuYu();
            }
        }
    }
    private void BeatMuYu() {
        AssetSoundPlayer.getInstance().playAsset(mContext,timbrePath);
        // content is refilled on every knock, so the next scroll tick shows the text again after
        // it was cleared.
        content = SPUtil.getString(mContext,"MuYu_Text",getString(R.string.muyu_def_text));
        mDataBinding.ivPlay.startAnimation(mZoomAnimation);
        // The count rises before the check, so with a target of 88 the 88th knock stops the loop
        // and shows the toast.
        currentCount++;
        checkStopCondition();
    }
    /**
     * Reads a "month-day hour:minute" string and returns that moment in the current year with
     * seconds and milliseconds zeroed; "3-15 20:30" gives March 15 at 20:30:00.000 this year.
     */
    private long GetMill() {
        long timestamp = 0;
        String beta_time_str= SPUtil.getString(mContext,"MuYu_Beta_Time","");
        String[] strarr = beta_time_str.split(" ");
        String[] ymsr = strarr[0].split("-");
        String[] hmsr = strarr[1].split(":");
        int Month = Integer.parseInt(ymsr[0]);
        int Day = Integer.parseInt(ymsr[1]);
        int Hour = Integer.parseInt(hmsr[0]);
        int Min = Integer.parseInt(hmsr[1]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Day);
        calendar.set(Calendar.HOUR_OF_DAY, Hour);
        calendar.set(Calendar.MINUTE, Min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        timestamp = calendar.getTimeInMillis();
        return timestamp;
    }
    private void checkStopCondition() {
        // 按总次数停止
        if (isKind == 1 && currentCount >= targetCount) {
            stopAutoKnock();
            ToastUtils.showShort(String.format(getString(R.string.goal_Reached), targetCount));
        }
        // 按结束时间停止
        else if (isKind == 2 && System.currentTimeMillis() >= targetTime) {
            stopAutoKnock();
            ToastUtils.showShort(R.string.end_Time_Reached);
        }
    }

    @Override
    public void initData() {
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        mHandler = new Handler();
        // Settings are read before startTime, so the first scroll already uses the stored text.
        loadSettings();
        mZoomAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_anim);
        startTime();
    }
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
    private void startAutoKnock() {
        // 尚未创建定时任务时先创建
        if (autoRunnable == null) {
            // Created only once and reused by later starts, so removeCallbacks can match this same
            // instance.
            autoRunnable = new Runnable() { // 匿名内部类
                @Override
                public void run() {
                    // The loop reschedules itself only while isAuto holds; stopAutoKnock clears
                    // the flag and drops the pending post.
                    if (isAuto) {
                        // 执行打木鱼操作
                        BeatMuYu();
                        // 间隔 countInterval 毫秒后再次执行
                        autoHandler.postDelayed(this, countInterval);
                    }
                }
            };
        }
        // 启动定时任务
        autoHandler.post(autoRunnable);
    }
    private void stopAutoKnock() {
        autoHandler.removeCallbacks(autoRunnable);
        isAuto = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (autoHandler != null) {
            // Pending auto knocks are dropped while paused; onResume starts them again if the
            // stored setting is still on.
            autoHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭时间更新任务
        stopTime();
        // 清除所有定时任务
        if (autoHandler != null) {
            autoHandler.removeCallbacksAndMessages(null);
        }
    }

    // 页面恢复时重新应用设置
    @Override
    public void onResume() {
        super.onResume();
        loadSettings(); // 重新读取设置
        // 开启了连续敲击时重新启动
        if (isAuto) {
            // 先停止当前可能存在的任务
            autoHandler.removeCallbacks(autoRunnable);
            // 重新启动连续敲击
            startAutoKnock();
        }
    }

    private void loadSettings() {
        // 读取存储的设置并应用
        List<String> assets = AssetUtil.getFilePaths(mContext, "woodenFish");
        timbrePath = SPUtil.getString(mContext, "MuYu_Timbre", assets.get(0));
        content=SPUtil.getString(mContext,"MuYu_Text",getString(R.string.muyu_def_text));
        isKind= SPUtil.getInt(mContext,"MuYu_Mode",0);
        isAuto = SPUtil.getBoolean(mContext, "MuYu_Auto", false);
        countInterval = 1000; // 默认1秒触发一次计数
        // MuYu_Gap holds seconds as text, converted to milliseconds; "1.5" gives 1500.
        countInterval= (int) (Float.parseFloat(SPUtil
                .getString(mContext,"MuYu_Gap",getString(R.string.muyu_def_gap))) * 1000);
        if(isKind==1){
            // In count mode every loadSettings, including each resume, restarts the count from
            // zero.
            currentCount=0;
            targetCount = Integer.parseInt(SPUtil
                    .getString(mContext,"MuYu_Beta_Time",getString(R.string.muyu_def_count)));
        }
        else if (isKind==2) {
            targetTime=GetMill();
        }
    }
    private long targetTime=0;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (isShow) {
                // Drops the oldest line, appends the pending text and clears it, so an empty line
                // scrolls in unless a knock came in between.
                list.remove(0);
                list.add(content);
                content = "";
                mDataBinding.tvText1.setText(list.get(0));
                mDataBinding.tvText2.setText(list.get(1));
                mDataBinding.tvText3.setText(list.get(2));
                mDataBinding.tvText4.setText(list.get(3));
            }
            isShow = !isShow;
            // Reposts itself every 2500 ms until stopTime removes it in onDestroy.
            mHandler.postDelayed(this, 2500);
        }
    };

    /**
     * Static bridges for MuYuTickRunnable, the runnable form of the text scroll (kind 0) and the
     * knock loop (other kinds).
     */
    public static List<String> getTextList(MuYuActivity ctx) {
        return ctx.list;
    }

    public static String nextText(MuYuActivity ctx) {
        return ctx.content;
    }

    public static void onTextScrolled(MuYuActivity ctx) {
        ctx.content = "";
    }

    public static boolean isFlipped(MuYuActivity ctx) {
        return ctx.isShow;
    }

    public static void setFlipped(MuYuActivity ctx, boolean flipped) {
        ctx.isShow = flipped;
    }

    public static Handler getScrollHandler(MuYuActivity ctx) {
        return ctx.mHandler;
    }

    public static void knock(MuYuActivity ctx) {
        ctx.BeatMuYu();
    }

    public static boolean isAutoKnock(MuYuActivity ctx) {
        return ctx.isAuto;
    }

    public static Handler getKnockHandler(MuYuActivity ctx) {
        return ctx.autoHandler;
    }

    public static long getKnockInterval(MuYuActivity ctx) {
        return ctx.countInterval;
    }
}
