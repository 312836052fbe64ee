/*
 * Serves the calendar page in two roles. As the main calendar's month-change listener, it stores
 * the new year and month in CalendarFragment and rebuilds the page. As the callback of the request
 * started in GetData2, it copies the returned health, work and love values into bars and labels
 * and passes the number to SunNUM.
 */
package flc.ast.fragment;

import com.haibin.calendarview.CalendarView;

import callback.ResultCallback;
import flc.ast.R;

import stark.common.apis.base.ConstTodayBean;

public final class CalendarListener implements CalendarView.OnMonthChangeListener, ResultCallback {
    public final CalendarFragment fragment;

    public CalendarListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    // 月份切换时更新选中日期并刷新数据
    @Override
    public void onMonthChange(int year, int month) {
        CalendarFragment calendarFragment = this.fragment;
        calendarFragment.selYear = year;
        calendarFragment.selMoon = month;
        // The day comes from the view's getCurDay, not from the previously selected day.
        calendarFragment.selDay = calendarFragment.mDataBinding.calendarView.getCurDay();
        calendarFragment.InitData();
    }

    // 接口返回后更新进度条、数值与图标
    @Override
    public void onResult(boolean success, String str, Object obj) {
        ConstTodayBean constTodayBean = (ConstTodayBean) obj;
        // A failed call or a null bean leaves the page as it was. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (success && constTodayBean != null) {
            CalendarFragment calendarFragment = this.fragment;
            calendarFragment.mDataBinding.pbHealth.setProgress(Integer.parseInt(constTodayBean.getHealth()));
            calendarFragment.mDataBinding.pbWork.setProgress(Integer.parseInt(constTodayBean.getWork()));
            calendarFragment.mDataBinding.pbLove.setProgress(Integer.parseInt(constTodayBean.getLove()));
            calendarFragment.mDataBinding.tvHealth.setText(constTodayBean.getHealth());
            calendarFragment.mDataBinding.tvWork.setText(constTodayBean.getWork());
            calendarFragment.mDataBinding.tvLove.setText(constTodayBean.getLove());
            // Only the text before the first t1_hint match is parsed, so a number string that
            // starts with 7 gives SunNUM(7).
            calendarFragment.SunNUM(Integer.parseInt(constTodayBean.getNumber().split(calendarFragment.getString(R.string.t1_hint))[0]));
        }
    }
}
