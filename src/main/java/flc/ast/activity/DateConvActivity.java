/*
 * Adds or subtracts a typed number of days from a chosen date and shows the result as yyyy-MM-dd.
 * The chosen date lives in selYear, selMoon and selDay and starts as today. It is changed by the
 * dialog's month and year arrows here, and by the calendar select callback of id 22 through the
 * static setters. kind picks the direction: 1 for before and 2 for after. initView must build the
 * dialog before any click uses tvSelDate or calendarView.
 */
package flc.ast.activity;

import flc.ast.R;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.CalendarView;

import ad.callback.NativeAdCallback;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDateConvBinding;

import listener.MonthChangeListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateConvActivity extends BaseAc<ActivityDateConvBinding> {

    /**
     * 1 subtracts the days and any other value adds them; the two tabs set it.
     */
    private int kind = 1;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * The month is 1-based here (1 to 12), unlike Calendar's, so StartCalc subtracts 1 before
     * setting it.
     */
    private int selYear;
    private int selMoon;
    private int selDay;

    private Dialog selDateDialog;
    private TextView tvSelDate;
    private CalendarView calendarView;

    @Override
    public int onCreate() {
        return R.layout.activity_date_conv;
    }

    @Override
    public void initData() {
        // Each part of today's date is read with its own pattern and parsed, so a zero-padded
        // month such as "03" parses to 3.
        selYear = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy")));
        selMoon = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("MM")));
        selDay = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("dd")));
        mDataBinding.tvDate.setText(String.format(getString(R.string.sel_date_tips2), selYear, selMoon, selDay));
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.calcView.setOnClickListener(this);
        mDataBinding.selDateView.setOnClickListener(this);
        mDataBinding.beforeTab.setOnClickListener(this);
        mDataBinding.afterTab.setOnClickListener(this);
        SelDateDialog();
    }

    /**
     * Built once during initView and reused, so every later opening shows the same CalendarView
     * with the month it was last scrolled to.
     */
    private void SelDateDialog() {
        selDateDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_year, null);
        selDateDialog.setContentView(inflate);
        selDateDialog.setCancelable(true);
        Window window = selDateDialog.getWindow();
        // There is no dimming behind the dialog, and its width is three quarters of the screen,
        // for example 810 px on a 1080 px wide display.
        window.setDimAmount(0);
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.75f);
        window.setAttributes(params);

        calendarView = inflate.findViewById(R.id.calendarView);
        tvSelDate = inflate.findViewById(R.id.tv_selected_date);
        ImageView ivLastMon = inflate.findViewById(R.id.iv_sub_moon);
        ImageView ivNextMon = inflate.findViewById(R.id.iv_add_moon);
        ImageView ivLastYear = inflate.findViewById(R.id.iv_sub_year);
        ImageView ivNextYear = inflate.findViewById(R.id.iv_add_year);

        // The arrows share the activity's click handler, which is why onClickCallback also handles
        // the dialog's ids.
        ivLastMon.setOnClickListener(this);
        ivNextMon.setOnClickListener(this);
        ivLastYear.setOnClickListener(this);
        ivNextYear.setOnClickListener(this);

        calendarView.setOnMonthChangeListener(new MonthChangeListener(8));
        calendarView.setOnCalendarSelectListener(new NativeAdCallback(this, 22));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivSelDate) {
            // Refreshes the dialog header from the current selection each time the dialog opens.
            tvSelDate.setText(String.format(getString(R.string.sel_date_tips), selYear, selMoon, selDay));
            selDateDialog.show();
        } else if (id == R.id.llTab1) {
            // ClearView empties the previous result, so switching direction never leaves a value
            // computed for the other direction.
            ClearView(mDataBinding.tvBefore, mDataBinding.beforeIndicator);
            mDataBinding.tvKind.setText(R.string.days_before);
            kind = 1;
        } else if (id == R.id.llTab2) {
            ClearView(mDataBinding.tvAfter, mDataBinding.afterIndicator);
            mDataBinding.tvKind.setText(R.string.days_after);
            kind = 2;
        } else if (id == R.id.tvCalc) {
            StartCalc();
        } else if (id == R.id.iv_sub_moon) {
            //上月
            if (selMoon == 1) {
                // Going back from month 1 wraps to month 12 of the previous year; the calendar
                // then scrolls to the new month with the same day.
                selMoon = 12;
                selYear--;
            } else {
                selMoon--;
            }
            calendarView.scrollToCalendar(selYear, selMoon, selDay);
        } else if (id == R.id.iv_add_moon) {
            //下月
            if (selMoon == 12) {
                selMoon = 1;
                selYear++;
            } else {
                selMoon++;
            }
            calendarView.scrollToCalendar(selYear, selMoon, selDay);
        } else if (id == R.id.iv_sub_year) {
            //上年
            if (selYear - 1 > 1900) {
                // The year stays above 1900: from 1901 the check 1900 > 1900 fails and nothing
                // changes. Likewise the next-year arrow stops at 2099.
                selYear--;
                calendarView.scrollToCalendar(selYear, selMoon, selDay);
            }
        } else if (id == R.id.iv_add_year) {
            //下年
            if (selYear + 1 < 2100) {
                selYear++;
                calendarView.scrollToCalendar(selYear, selMoon, selDay);
            }
        }
    }

    private void ClearView(TextView textView1, View view) {
        // Both tabs are reset to the unselected color with hidden indicators before the chosen tab
        // is highlighted, so the method works whichever tab was active.
        mDataBinding.tvBefore.setTextColor(Color.parseColor("#B29171"));
        mDataBinding.tvAfter.setTextColor(Color.parseColor("#B29171"));
        mDataBinding.beforeIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.afterIndicator.setVisibility(View.INVISIBLE);
        textView1.setTextColor(Color.parseColor("#4A2400"));
        view.setVisibility(View.VISIBLE);
        mDataBinding.tvResult.setText("");
    }

    private void StartCalc() {
        String s1 = com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.m(mDataBinding.etDays);
        if (s1.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_days);
            return;
        }
        try {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(selYear, selMoon - 1, selDay);
            // The day_unit text is stripped so input that carries the unit still parses; any other
            // non-numeric input lands in the catch and shows days_invalid.
            int inputDays = Integer.parseInt(s1.replace(getString(R.string.day_unit), ""));
            // Calendar.add rolls over months and years, so moving 10 days back from the 5th of a
            // month lands in the previous month.
            Calendar calculatedCalendar = (Calendar) selectedCalendar.clone();
            if (kind == 1) {
                calculatedCalendar.add(Calendar.DAY_OF_YEAR, -inputDays);
            } else {
                calculatedCalendar.add(Calendar.DAY_OF_YEAR, inputDays);
            }
            String result = dateFormat.format(calculatedCalendar.getTime());
            mDataBinding.tvResult.setText(result);
        } catch (NumberFormatException e) {
            Toast.makeText(this, getString(R.string.days_invalid), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static bridges for the date picker's select callback (NativeAdCallback id 22). The date shown
     * on the page is the selected one, so the "conv" getters read the selection.
     */
    public static TextView getTvSelDate(DateConvActivity ctx) {
        return ctx.tvSelDate;
    }

    public static void setSelYear(DateConvActivity ctx, int year) {
        ctx.selYear = year;
    }

    public static void setSelMonth(DateConvActivity ctx, int month) {
        ctx.selMoon = month;
    }

    public static void setSelDay(DateConvActivity ctx, int day) {
        ctx.selDay = day;
    }

    public static int getConvYear(DateConvActivity ctx) {
        return ctx.selYear;
    }

    public static int getConvMonth(DateConvActivity ctx) {
        return ctx.selMoon;
    }

    public static int getConvDay(DateConvActivity ctx) {
        return ctx.selDay;
    }

    public static Dialog getSelDateDialog(DateConvActivity ctx) {
        return ctx.selDateDialog;
    }
}
