package flc.ast.view;

import calendar.CalendarDay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;

import java.util.ArrayList;

/**
 * Month cell with a full-size rounded background and uniform text colours.
 */
public class CustomMonthView extends MonthView {

    public final Paint markPaint;
    public final int cornerRadius;
    public final int dotSpacing;
    public final float dotRadius;

    public CustomMonthView(Context context) {
        super(context);
        Paint smallTextPaint = new Paint();
        markPaint = new Paint();
        new Paint();
        Paint centerTextPaint = new Paint();
        cornerRadius = dp(getContext(), 8f);
        smallTextPaint.setTextSize(dp(context, 8f));
        smallTextPaint.setColor(-1286986752);
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setFakeBoldText(true);
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setFakeBoldText(true);
        centerTextPaint.setColor(Color.WHITE);
        dp(getContext(), 7f);
        dotSpacing = dp(getContext(), 3f);
        dotRadius = dp(context, 2f);
        float descent = centerTextPaint.getFontMetrics().descent;
        dp(getContext(), 1f);
        this.k.setColor(Color.WHITE);
        this.e.setColor(Color.WHITE);
    }

    // Converts a dp value to pixels.
    public static int dp(Context context, float n) {
        // Rounds to the nearest pixel: 8dp at density 3 gives 24.5, which truncates to 24.
        return (int) (n * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final void f() {
        Math.min(this.q, this.p);
    }

    @Override
    public final void g(Canvas canvas, CalendarDay day, int i, int y) {
        ArrayList arrayList =
            this.o;
        boolean selected = arrayList != null && arrayList.indexOf(day) == this.v;
        if (selected) {
            markPaint.setColor(Color.parseColor("#FFFF465B"));
        } else {
            markPaint.setColor(Color.parseColor("#FFFF465B"));
        }
        int cx = i + this.q / 2;
        // The dot sits three dot spacings above the cell's bottom edge.
        int cy = y + this.p - dotSpacing * 3;
        canvas.drawCircle(cx, cy, dotRadius, markPaint);
    }

    @Override
    public final void h(Canvas canvas, int i, int y) {
        // Unlike CustomMonth1View, the background fills the whole cell with no inset.
        RectF rect = new RectF(i, y, (float) (i + this.q), (float) (y + this.p));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.i);
    }

    @Override
    public final void i(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + this.q / 2;
        int cy = y - this.p / 6;
        int spacing = dp(getContext(), 4f);
        // Every day and lunar paint gets the same colour, so current-day and other-month cells
        // look alike unless selected.
        this.b.setColor(-1286986752);
        this.d.setColor(-1286986752);
        this.j.setColor(-1286986752);
        this.g.setColor(-1286986752);
        this.f.setColor(-1286986752);
        this.c.setColor(-1286986752);
        this.l.setColor(-1286986752);
        this.m.setColor(-1286986752);
        this.k.setColor(Color.WHITE);
        this.e.setColor(Color.WHITE);
        // Selection switches the text to the white paints. The current day gets no special
        // treatment.
        if (isSelected) {
            canvas.drawText(String.valueOf(day.dayOfMonth), cx, cy + this.r, this.k);
            canvas.drawText(day.lunar, cx, y + this.p / 10 + spacing + this.r, this.e);
        } else {
            canvas.drawText(String.valueOf(day.dayOfMonth), cx, cy + this.r,
                day.currentDay ? this.l : day.currentMonth ? this.b : this.c);
            canvas.drawText(day.lunar, cx, y + this.p / 10 + spacing + this.r,
                day.currentDay ? this.m : day.currentMonth ? this.d : this.f);
        }
    }
}
