/* Stand-in for the haibin CalendarView widget's MonthView (not served): draws 6 rows of 7 days through the
   subclass hooks f() preview, h() selected background, i() text (g() scheme is never reached: no schemes). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarDay;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    protected abstract void f();

    protected abstract void g(Canvas canvas, CalendarDay day, int x, int y);

    protected abstract void h(Canvas canvas, int x, int y);

    protected abstract void i(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int row = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize(6 * row, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutItems(w, h / 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        f();
        for (int n = 0; n < o.size(); n++) {
            int x = n % 7 * q;
            int y = n / 7 * p;
            if (n == v) {
                h(canvas, x, y);
            }
            i(canvas, o.get(n), x, y, false, n == v);
        }
    }
}
