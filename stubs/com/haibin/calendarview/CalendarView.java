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

import F0.q_2;
import F0.s;
import app.calendar.CalendarDay;
import app.calendar.CalendarDelegate;
import flc.ast.R;

public class CalendarView extends LinearLayout {
    public final CalendarDelegate a = new CalendarDelegate();
    public final MonthViewPager b;
    public final WeekViewPager c;
    public WeekBar f;
    private q_2 selectListener;
    private s monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String bar = t.getString(R.styleable.CalendarView_week_bar_view);
        MonthView month = (MonthView) create(t.getString(R.styleable.CalendarView_month_view));
        t.recycle();
        if (bar != null) {
            f = (WeekBar) create(bar);
            f.b(a.mWeekStartType);
            f.a(a.mSelectedDay, a.mWeekStartType);
            addView(f);
        }
        month.a = a;
        b = new MonthViewPager(this, month);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        c = new WeekViewPager(context, a);
        b.setCurrentItem(a.mCurrentMonthItem, false);
        b.b();
    }

    private View create(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setOnCalendarSelectListener(q_2 listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(s listener) {
        monthListener = listener;
    }

    /** Today's day of month, clamped into the shown month (e.g. 31 becomes 28 on a February page). */
    public int getCurDay() {
        return Math.min(a.mCurrentDay.day, SolarMonth.fromYm(b.year, b.month).getDayCount());
    }

    /** Pages to the date and selects it (a day past the month's end becomes its last day); a year out of
        the widget's range (mMinYear..mMaxYear) is ignored. */
    public void b(int year, int month, int day) {
        if (year < a.mMinYear || year > a.mMaxYear) {
            return;
        }
        int last = SolarMonth.fromYm(year, month).getDayCount();
        select(new CalendarDay(SolarDay.fromYmd(year, month, Math.min(day, last))), false);
    }

    void select(CalendarDay day, boolean isClick) {
        a.mSelectedDay = a.mIndexDay = day;
        b.setCurrentItem((day.year - a.mMinYear) * 12 + day.month - a.mMinMonth, false);
        b.b();
        if (f != null) {
            f.a(day, a.mWeekStartType);
        }
        if (selectListener != null) {
            selectListener.b(day, isClick);
        }
    }

    /** A user page turn by step months; the month-change listener hears only these. */
    void page(int step) {
        b.setCurrentItem(b.getCurrentItem() + step, false);
        b.b();
        if (monthListener != null) {
            monthListener.a(b.year, b.month);
        }
    }
}
