/*
 * Forwards date selections from a calendar view to CalendarFragment. Every mode writes the picked
 * year, month and day into the fragment and calls InitData. Modes 0 and 1 serve the page calendar
 * and behave the same. The remaining branch serves the popup calendar set in SelDateDialog; it
 * also updates the popup's label and may close it.
 */
package flc.ast.fragment;

import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import flc.ast.R;

public final class DateSelectListener implements CalendarView.OnCalendarSelectListener {
    public final int mode;      // 模式标志，控制回调的行为
    public final CalendarFragment fragment; // CalendarFragment的引用

    // 构造函数，初始化模式标志和Fragment引用
    public DateSelectListener(CalendarFragment calendarFragment, int mode) {
        this.mode = mode;
        this.fragment = calendarFragment;
    }

    @Override
    public final void onCalendarSelect(Calendar calendarDay, boolean shouldDismiss) {
        switch (this.mode) {
            case 0: // 模式0：处理日期选中逻辑
                int year = calendarDay.year;
                CalendarFragment calendarFragment = this.fragment;
                calendarFragment.selYear = year;         // 更新年份
                calendarFragment.selMoon = calendarDay.month; // 更新月份
                calendarFragment.selDay = calendarDay.day;  // 更新日期
                calendarFragment.InitData();           // 初始化数据
                return;

            case 1: // 模式1：类似于模式0，处理逻辑相同
                int selectedYear = calendarDay.year;
                CalendarFragment calendarFragment2 = this.fragment;
                calendarFragment2.selYear = selectedYear;
                calendarFragment2.selMoon = calendarDay.month;
                calendarFragment2.selDay = calendarDay.day;
                calendarFragment2.InitData();
                return;

            // Any mode other than 0 or 1 lands here, not only 2.
            default:
                // 模式2：处理日期选中，并可能关闭日期选择弹窗
                CalendarFragment calendarFragment3 = this.fragment;
                TextView textView = calendarFragment3.tvSelDate; // 获取选择日期的文本控件
                String format = String.format(calendarFragment3.getString(R.string.s_sel_date),
                        Integer.valueOf(calendarDay.year), Integer.valueOf(calendarDay.month), Integer.valueOf(calendarDay.day));
                textView.setText(format); // 更新显示的日期

                // 更新年份、月份和日期
                calendarFragment3.selYear = calendarDay.year;
                calendarFragment3.selMoon = calendarDay.month;
                calendarFragment3.selDay = calendarDay.day;
                // InitData rebuilds the page behind the popup, so the page follows each pick even
                // while the popup stays open.
                calendarFragment3.InitData(); // 初始化数据

                // 参数为 true 时关闭弹窗
                if (shouldDismiss) {
                    // When the second argument is false the popup stays open, and later picks keep
                    // updating the same fields.
                    calendarFragment3.selDateDialog.dismiss();
                }
                return;
        }
    }
}
