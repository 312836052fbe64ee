/* Stand-in for the haibin CalendarView widget's WeekBar (not served): a row the subclass fills with 7 labels. */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Marks the weekday of the selected day. */
    public abstract void onDateSelected(Calendar day, int weekStart);

    /** Labels the days for the first day of the week (1 Sunday, 2 Monday, 7 Saturday). */
    public abstract void onWeekStartChange(int weekStart);
}
