/*
 * Draws month cells for a haibin CalendarView: a dot near the bottom for days with a scheme, a
 * rounded rectangle for the selected day, and the day number above its lunar text. Unlike
 * CustomMonth1View, it insets nothing and draws no bitmap, and every non-selected text shares one
 * colour that is reset at the start of each onDrawText call.
 */
package flc.ast.view;

import com.haibin.calendarview.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;

import java.util.ArrayList;

public class CustomMonthView extends MonthView {

    public final Paint markPaint;
    public final int cornerRadius;
    public final int dotSpacing;
    public final float dotRadius;

    public CustomMonthView(Context context) {
        super(context);
        markPaint = new Paint();
        cornerRadius = dp(getContext(), 8f);
        dotSpacing = dp(getContext(), 3f);
        dotRadius = dp(context, 2f);
        this.mSelectTextPaint.setColor(Color.WHITE);
        this.mSelectedLunarTextPaint.setColor(Color.WHITE);
    }

    // Converts a dp value to pixels.
    public static int dp(Context context, float n) {
        // Adding 0.5 before the int cast rounds positive inputs to the nearest pixel: 2 dp at
        // density 1.5 is 3.0 + 0.5, which gives 3.
        return (int) (n * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final void onPreviewHook() {
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar day, int i, int y) {
        ArrayList arrayList =
            this.mItems;
        // indexOf gives the day's position in mItems, or -1 when the day is absent, and that
        // position is compared with mCurrentItem.
        boolean selected = arrayList != null && arrayList.indexOf(day) == this.mCurrentItem;
        if (selected) {
            markPaint.setColor(Color.parseColor("#FFFF465B"));
        } else {
            markPaint.setColor(Color.parseColor("#FFFF465B"));
        }
        int cx = i + this.mItemWidth / 2;
        // With a dotSpacing of 9 px (3 dp at density 3), the dot is centred horizontally and 27 px
        // above the cell bottom.
        int cy = y + this.mItemHeight - dotSpacing * 3;
        canvas.drawCircle(cx, cy, dotRadius, markPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int i, int y) {
        // The rectangle spans the full cell with no inset and has 8 dp corners, drawn with the
        // library's selected paint.
        RectF rect = new RectF(i, y, (float) (i + this.mItemWidth), (float) (y + this.mItemHeight));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + this.mItemWidth / 2;
        // The day number baseline sits a sixth of the cell height above y, and the lunar line a
        // tenth below y plus 4 dp, both offset by mTextBaseLine; in a 90 px cell they fall at y -
        // 15 and y + 9 + spacing.
        int cy = y - this.mItemHeight / 6;
        int spacing = dp(getContext(), 4f);
        // Every non-selected paint gets the same colour, so current-day, current-month and
        // other-month days look alike; only selected text differs.
        this.mCurMonthTextPaint.setColor(-1286986752);
        this.mCurMonthLunarTextPaint.setColor(-1286986752);
        this.mSchemeTextPaint.setColor(-1286986752);
        this.mSchemeLunarTextPaint.setColor(-1286986752);
        this.mOtherMonthLunarTextPaint.setColor(-1286986752);
        this.mOtherMonthTextPaint.setColor(-1286986752);
        this.mCurDayTextPaint.setColor(-1286986752);
        this.mCurDayLunarTextPaint.setColor(-1286986752);
        this.mSelectTextPaint.setColor(Color.WHITE);
        this.mSelectedLunarTextPaint.setColor(Color.WHITE);
        // Selected days use the white selected paints. Other days pick a paint by currentDay
        // first, then currentMonth, then fall back to the other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(day.dayOfMonth), cx, cy + this.mTextBaseLine, this.mSelectTextPaint);
            canvas.drawText(day.lunar, cx, y + this.mItemHeight / 10 + spacing + this.mTextBaseLine, this.mSelectedLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(day.dayOfMonth), cx, cy + this.mTextBaseLine,
                day.currentDay ? this.mCurDayTextPaint : day.currentMonth ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint);
            canvas.drawText(day.lunar, cx, y + this.mItemHeight / 10 + spacing + this.mTextBaseLine,
                day.currentDay ? this.mCurDayLunarTextPaint : day.currentMonth ? this.mCurMonthLunarTextPaint : this.mOtherMonthLunarTextPaint);
        }
    }
}
