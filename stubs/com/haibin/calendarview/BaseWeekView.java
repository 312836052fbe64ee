/* Stand-in for the haibin CalendarView widget's BaseWeekView (not served; this small widget shows no week rows). */
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseWeekView extends BaseView {
    public BaseWeekView(Context context) {
        super(context);
    }
}
