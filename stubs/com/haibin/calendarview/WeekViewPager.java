/* Stand-in for the haibin CalendarView widget's week pager (not served; this small widget shows no week rows). */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;

import app.calendar.CalendarDelegate;
import calendar.CalendarDay;

public class WeekViewPager extends FrameLayout {
    public final CalendarDelegate c;

    WeekViewPager(Context context, CalendarDelegate delegate) {
        super(context);
        c = delegate;
    }

    /** Selects the day in the week rows (there are none). */
    public void a(CalendarDay day) {
    }
}
