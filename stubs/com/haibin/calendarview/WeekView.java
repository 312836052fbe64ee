/* Stand-in for the haibin CalendarView widget's WeekView (not served): its hooks onPreviewHook(), onDrawScheme(),
   onDrawSelected() background, onDrawText(); this small widget shows the month only, so none is called. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseWeekView {
    public WeekView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract void onDrawScheme(Canvas canvas, Calendar day, int x);

    protected abstract void onDrawSelected(Canvas canvas, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar day, int x, boolean hasScheme, boolean isSelected);
}
