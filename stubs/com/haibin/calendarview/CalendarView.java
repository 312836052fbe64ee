/* Stand-in for the haibin CalendarView widget (com.haibin:calendarview is not served): a small month
   calendar. From XML it builds app:week_bar_view (optional, on top) and app:month_view by class name
   with their (Context) constructors. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tyme.solar.SolarDay;
import com.tyme.solar.SolarMonth;

import flc.ast.R;

public class CalendarView extends LinearLayout {
    public final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    public final MonthViewPager mMonthPager;
    public final WeekViewPager mWeekPager;
    public WeekBar mWeekBar;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    /** Hears a day being selected; isClick is true when the user tapped it. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Hears a page turn to another month (month 1..12). */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String bar = t.getString(R.styleable.CalendarView_week_bar_view);
        MonthView month = (MonthView) create(t.getString(R.styleable.CalendarView_month_view));
        t.recycle();
        if (bar != null) {
            mWeekBar = (WeekBar) create(bar);
            mWeekBar.onWeekStartChange(mDelegate.mWeekStartType);
            mWeekBar.onDateSelected(mDelegate.mSelectedDay, mDelegate.mWeekStartType);
            addView(mWeekBar);
        }
        month.mDelegate = mDelegate;
        mMonthPager = new MonthViewPager(this, month);
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mWeekPager = new WeekViewPager(context, mDelegate);
        mMonthPager.setCurrentItem(mDelegate.mCurrentMonthItem, false);
        mMonthPager.updateSelected();
    }

    private View create(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Today's day of month, clamped into the shown month (e.g. 31 becomes 28 on a February page). */
    public int getCurDay() {
        return Math.min(mDelegate.mCurrentDay.day, SolarMonth.fromYm(mMonthPager.year, mMonthPager.month).getDayCount());
    }

    /** Pages to the date and selects it (a day past the month's end becomes its last day); a year out of
        the widget's range (mMinYear..mMaxYear) is ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        if (year < mDelegate.mMinYear || year > mDelegate.mMaxYear) {
            return;
        }
        int last = SolarMonth.fromYm(year, month).getDayCount();
        select(new Calendar(SolarDay.fromYmd(year, month, Math.min(day, last))), false);
    }

    void select(Calendar day, boolean isClick) {
        mDelegate.mSelectedDay = mDelegate.mIndexDay = day;
        mMonthPager.setCurrentItem((day.year - mDelegate.mMinYear) * 12 + day.month - mDelegate.mMinMonth, false);
        mMonthPager.updateSelected();
        if (mWeekBar != null) {
            mWeekBar.onDateSelected(day, mDelegate.mWeekStartType);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    /** A user page turn by step months; the month-change listener hears only these. */
    void page(int step) {
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() + step, false);
        mMonthPager.updateSelected();
        if (monthListener != null) {
            monthListener.onMonthChange(mMonthPager.year, mMonthPager.month);
        }
    }
}
