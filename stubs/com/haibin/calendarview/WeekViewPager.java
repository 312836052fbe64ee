/* Stand-in for the haibin CalendarView widget's week pager (not served; this small widget shows no week rows). */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;

public class WeekViewPager extends FrameLayout {
    public final CalendarViewDelegate mDelegate;

    WeekViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
    }

    /** Selects the day in the week rows (there are none). */
    public void updateSelected(Calendar day) {
    }
}
