/* Stand-in for the haibin CalendarView widget's BaseView (not served; small in-tree version): delegate a,
   paints b..m, days o, item height p and width q, text baseline r, selected index v. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import app.calendar.CalendarDay;
import app.calendar.CalendarDelegate;

import java.util.ArrayList;

public abstract class BaseView extends View {
    public CalendarDelegate a;
    /** Day text: current month, other month. */
    protected Paint b, c;
    /** Lunar text: current month, selected, other month; scheme lunar text. */
    protected Paint d, e, f, g;
    /** Scheme background, selected background, scheme text. */
    protected Paint h, i, j;
    /** Day text selected, day text today, lunar text today. */
    protected Paint k, l, m;
    public ArrayList<CalendarDay> o = new ArrayList<>();
    protected int p;
    protected int q;
    protected float r;
    public int v = -1;

    public BaseView(Context context) {
        super(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        b = text(16 * sp, 0xFF333333);
        c = text(16 * sp, 0xFFCCCCCC);
        d = text(10 * sp, 0xFF999999);
        e = text(10 * sp, 0xFFFFFFFF);
        f = text(10 * sp, 0xFFCCCCCC);
        g = text(10 * sp, 0xFF999999);
        h = text(0, 0xFFFF465B);
        i = text(0, 0xFFFF465B);
        j = text(16 * sp, 0xFF333333);
        k = text(16 * sp, 0xFFFFFFFF);
        l = text(16 * sp, 0xFFFF465B);
        m = text(10 * sp, 0xFFFF465B);
    }

    private static Paint text(float size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setColor(color);
        return paint;
    }

    /** Cells are a seventh of the width and a row high; the baseline centres the day text in a cell. */
    void layoutItems(int width, int rowHeight) {
        q = width / 7;
        p = rowHeight;
        Paint.FontMetrics fm = b.getFontMetrics();
        r = p / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }
}
