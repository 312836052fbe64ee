/* Stand-in for the haibin CalendarView widget's WeekView (not served): its hooks e() preview, f() scheme,
   g() selected background, h() text; this small widget shows the month only, so none is called. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarDay;

public abstract class WeekView extends BaseWeekView {
    public WeekView(Context context) {
        super(context);
    }

    protected abstract void e();

    protected abstract void f(Canvas canvas, CalendarDay day, int x);

    protected abstract void g(Canvas canvas, int x);

    protected abstract void h(Canvas canvas, CalendarDay day, int x, boolean hasScheme, boolean isSelected);
}
