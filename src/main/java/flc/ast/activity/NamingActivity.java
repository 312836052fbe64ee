/*
 * Collects a name, a sex and a date-time and asks for name suggestions. initView registers the
 * clicks and builds the bottom time-picker dialog once. initData shows the current time in tvTime.
 * The dialog's five wheels (year from 1950, month, day, hour, minute) are filled by InitDataTime
 * and set to the present by gotoToDay, and the day wheel is rebuilt through setDayDate whenever
 * the month changes. Confirming reads the wheel indexes back into a Calendar and writes the
 * formatted result to tvTime, while the name button sends the trimmed name, the sex code and the
 * keyword to StkResApi.getBabyNameList.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNamingBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

import babyname.BabyNameCallback;
import app.callback2.CallbackRouter;

public class NamingActivity extends BaseAc<ActivityNamingBinding> {

    /**
     * Year, month and day wheels: the year index plus 1950 gives the year, and the month or day
     * index plus one gives the month or day number.
     */
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    private WheelView wheelHour;
    private WheelView wheelMinute;

    /**
     * Built once in TimeDialog and reused on every tvTime click; it is not cancelable, so only
     * tvCancel or tvSure close it.
     */
    private Dialog myTimeDialog;

    /**
     * Sex code passed to getBabyNameList, 1 for boy and 2 for girl; it stays 1 until ivGirl is
     * tapped.
     */
    private int sex = 1; //1男，2女

    @Override
    public int onCreate() {
        return R.layout.activity_naming;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBoy.setOnClickListener(this);
        mDataBinding.ivGirl.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.ivName.setOnClickListener(this);

        // The dialog and its wheels must exist before any click reaches tvTime, tvCancel or
        // tvSure, since all of them use myTimeDialog.
        TimeDialog();

    }

    @Override
    public void initData() {
        // Uses the same full_time_format as SetDateWeek, so the starting text and a picked time
        // have the same layout.
        String timeStr = TimeUtils.getNowString(new SimpleDateFormat(getString(R.string.full_time_format)));
        mDataBinding.tvTime.setText(timeStr);
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        // One listener serves this activity's views and also the dialog's tvCancel and tvSure,
        // which are told apart by id.
        if (i == R.id.ivBack) {
            finish();
        } else if (i == R.id.ivBoy) {
            sex = 1;
            mDataBinding.ivBoyBg.setBackgroundResource(R.drawable.shape_sex_selected);
            mDataBinding.ivGirlBg.setBackgroundResource(R.drawable.shape_sex_unselected);
        } else if (i == R.id.ivGirl) {
            sex = 2;
            mDataBinding.ivGirlBg.setBackgroundResource(R.drawable.shape_sex_selected);
            mDataBinding.ivBoyBg.setBackgroundResource(R.drawable.shape_sex_unselected);
        } else if (i == R.id.tvTime) {
            // Rebuilds every wheel with years up to 20 years ahead and resets them to the present,
            // so the dialog opens on the current time and drops any earlier unconfirmed scrolling.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 20);
            InitDataTime(calendar.get(Calendar.YEAR));
            myTimeDialog.show();
        } else if (i == R.id.ivName) {
            // The empty-name check runs before the usage prompt is shown, and SetName repeats the
            // same check.
            String inputStr = mDataBinding.etName.getText().toString().trim();
            if (inputStr.isEmpty()) {
                ToastUtils.showShort(R.string.please_enter_your_name);
                return;
            } else {
                //check Usage times
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "FreePlay1"
                    , 3, isPay -> {
                        if (isPay) {
                            SetName();
                        } else {
                            SetName();
                        }
                    });
            }
        } else if (i == R.id.tvCancel) {
            myTimeDialog.dismiss();
        } else if (i == R.id.tvSure) {
            // Dismisses first, then copies the current wheel positions into tvTime; tvCancel
            // leaves tvTime unchanged.
            myTimeDialog.dismiss();
            SetDateWeek();
        }
    }

    /**
     * Shared look for all five wheels: transparent dividers, five visible rows, and cyclic
     * scrolling so the last item wraps round to the first.
     */
    private void setupWheelView(WheelView wheelView) {
        wheelView.setDividerColor(Color.TRANSPARENT);
        wheelView.setTextColorCenter(Color.parseColor("#682E01"));
        wheelView.setTextColorOut(Color.parseColor("#93856F"));
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setCyclic(true);
        wheelView.setItemsVisibleCount(5);
    }

    private void TimeDialog() {
        // Not cancelable, so back presses and taps outside the dialog do not close it.
        myTimeDialog = new Dialog(mContext, R.style.MyDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_time, null);
        myTimeDialog.setContentView(inflate);
        Window dialogWindow = myTimeDialog.getWindow();
        myTimeDialog.setCancelable(false);
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Full screen width; together with BOTTOM gravity, this makes the dialog sit as a sheet
        // along the bottom edge.
        p.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(p);

        // The wheels belong to the dialog's inflated layout, not to the activity binding, so they
        // are looked up through inflate.
        wheelView1 = inflate.findViewById(R.id.wheelView1);
        wheelView2 = inflate.findViewById(R.id.wheelView2);
        wheelView3 = inflate.findViewById(R.id.wheelView3);
        wheelHour = inflate.findViewById(R.id.wheelHour);
        wheelMinute = inflate.findViewById(R.id.wheelMinute);

        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvSure = inflate.findViewById(R.id.tvSure);

        // Routes both dialog buttons to onClickCallback, where their ids choose between dismiss
        // and confirm.
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        setupWheelView(wheelView1);
        setupWheelView(wheelView2);
        setupWheelView(wheelView3);
        setupWheelView(wheelHour);
        setupWheelView(wheelMinute);

        // Fills the wheels here so they already have adapters before tvTime is first clicked.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 20);
        InitDataTime(calendar.get(Calendar.YEAR));
    }

    /**
     * Fills all five wheels, then moves them to the present time. Year entry i is 1950 + i and
     * maxYear itself is left out, so maxYear 1960 gives ten entries ending at 1959.
     */
    private void InitDataTime(int maxYear) {

        ArrayList<String> data1 = new ArrayList<>();
        int year = maxYear - 1950;
        for (int i = 0; i < year; i++) {
            data1.add(String.format(getString(R.string.time_year), i + 1950));
        }

        CallbackRouter adapter = new CallbackRouter(data1, 19);
        wheelView1.setAdapter(adapter);
        // Temporary selection; gotoToDay at the end of this method moves the wheel to the current
        // year.
        wheelView1.setCurrentItem(74);

        ArrayList<String> data2 = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            int date = i + 1;
            // Index i holds month i + 1; months 1 to 9 go through month_format and 10 to 12 are
            // plain numbers.
            String dateStr = date < 10 ? String.format(getString(R.string.month_format), date) : date + "";
            data2.add(dateStr);
        }

        CallbackRouter adapter2 = new CallbackRouter(data2, 19);
        wheelView2.setAdapter(adapter2);
        // Starts the day wheel with a single entry; gotoToDay later sizes it for the current
        // month.
        setDayDate(1);

        // refresh the day wheel whenever another month is picked
        wheelView2.setOnItemSelectedListener(index -> getDayNow(index));

        ArrayList<String> data4 = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Each hour entry's index equals its hour, 0 to 23; values under 10 go through
            // day_hours.
            String hour = i < 10 ? String.format(getString(R.string.day_hours), i) : i + "";
            data4.add(hour);
        }

        CallbackRouter adapter4 = new CallbackRouter(data4, 19);
        wheelHour.setAdapter(adapter4);
        // Overridden by gotoToDay below.
        wheelHour.setCurrentItem(1);

        ArrayList<String> data5 = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Minutes reuse the day_hours format for values under 10, so index equals minute, 0 to
            // 59.
            String minutes = i < 10 ? String.format(getString(R.string.day_hours), i) : i + "";
            data5.add(minutes);
        }

        CallbackRouter adapter5 = new CallbackRouter(data5, 19);
        wheelMinute.setAdapter(adapter5);

        // Must run last, because it needs all five adapters in place before it sets each wheel to
        // now.
        gotoToDay();
    }

    /**
     * Takes a zero-based month index and rebuilds the day wheel with 31 or 30 days. For February
     * it uses 29 or 28, depending on whether the year chosen on the year wheel is a leap year.
     */
    private void getDayNow(int month) {
        // Example: index 3 becomes month 4, which reaches the final branch and gives 30 days.
        int nowMonth = month + 1;
        if (nowMonth == 1 || nowMonth == 3 || nowMonth == 5 || nowMonth == 7 || nowMonth == 8 || nowMonth == 10 || nowMonth == 12) {
            setDayDate(31);
        } else if (nowMonth == 2) {
            // Reads the year wheel's index at the time of the call; only a month selection or
            // gotoToDay triggers this recount.
            if (TimeUtils.isLeapYear(wheelView1.getCurrentItem() + 1950)) {
                setDayDate(29);
            } else {
                setDayDate(28);
            }
        } else {
            setDayDate(30);
        }
    }

    /**
     * Repeats the empty-name guard so it holds for any caller; the keyword is passed on even when
     * it is empty.
     */
    private void SetName() {
        String inputStr = mDataBinding.etName.getText().toString().trim();
        if (inputStr.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_your_name);
            return;
        }
        String keywordStr = mDataBinding.etKeyword.getText().toString().trim();

        // Results are delivered to the BabyNameCallback, which is built with this activity and the
        // keyword.
        StkResApi.getBabyNameList(this, inputStr, sex, new BabyNameCallback(4, this, keywordStr));
    }

    private void SetDateWeek() {
        int year = wheelView1.getCurrentItem() + 1950;
        // Calendar months are zero-based, so the month index is used as it stands; the day adds
        // one because day index 0 is day 1.
        int month = wheelView2.getCurrentItem();
        int day = wheelView3.getCurrentItem() + 1;
        int hour = wheelHour.getCurrentItem();
        int minute = wheelMinute.getCurrentItem();

        Calendar calendar = Calendar.getInstance();
        // This set call covers only year to minute, so seconds and milliseconds keep the values
        // from getInstance.
        calendar.set(year, month, day, hour, minute);

        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.full_time_format));
        String dateStr = dateFormat.format(calendar.getTime());
        mDataBinding.tvTime.setText(dateStr);
    }

    /**
     * Sets every wheel to the current date and time by formatting now as text and splitting that
     * text back into numbers.
     */
    private void gotoToDay() {
        String dayStr = TimeUtils.getNowString(new SimpleDateFormat(getString(R.string.time_format)));//now day
        String hourStr = new SimpleDateFormat(getString(R.string.day_time_format)).format(System.currentTimeMillis());//now day hour:minute

        // Relies on time_format giving year, month and day separated by txt_line, and on
        // day_time_format giving hour and minute separated by txt_colon; any other layout breaks
        // the indexing or the parseInt calls.
        String str[] = dayStr.split(getString(R.string.txt_line));
        String timeStr[] = hourStr.split(getString(R.string.txt_colon));

        int year = Integer.parseInt(str[0]);
        int month = Integer.parseInt(str[1]);
        int day = Integer.parseInt(str[2]);


        int hour = Integer.parseInt(timeStr[0]);
        int minute = Integer.parseInt(timeStr[1]);

        // Converts values back to indexes: year 1950 + 30 becomes index 30, and month 5 becomes
        // index 4.
        wheelView1.setCurrentItem(year - 1950);
        wheelView2.setCurrentItem(month - 1);
        wheelView3.setCurrentItem(day - 1);

        // hour and minute wheels start at 0, so the value is the index
        wheelHour.setCurrentItem(hour);
        wheelMinute.setCurrentItem(minute);

        // Resizes the day wheel for the month that was just selected.
        getDayNow(wheelView2.getCurrentItem());
    }

    /**
     * Replaces the day wheel's adapter with entries 1 to day; days under 10 go through day_format.
     */
    private void setDayDate(int day) {
        ArrayList<String> data3 = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            int date = i + 1;
            String dateStr = date < 10 ? String.format(getString(R.string.day_format), date) : date + "";
            data3.add(dateStr);
        }

        CallbackRouter adapter3 = new CallbackRouter(data3, 19);
        wheelView3.setAdapter(adapter3);
    }
}
