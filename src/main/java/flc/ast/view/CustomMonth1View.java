/*
 * Draws each day cell of a haibin CalendarView month page: a small dot near the bottom for days
 * with a scheme, a rounded rectangle in the library's selected paint for the selected day, and the
 * day number above its lunar text. The current day gets a bitmap stretched over the cell, inset by
 * 1 dp, and drawn before its text so the text lands on top; this case takes precedence over the
 * selected styling. Sizes are converted from dp once in the constructor. Text colours are reset at
 * the start of every onDrawText call, so colours set elsewhere on those paints are overwritten.
 */
package flc.ast.view;

import com.haibin.calendarview.Calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;

import flc.ast.R;

import java.util.ArrayList;

public class CustomMonth1View extends MonthView {

    /**
     * Paint for the scheme dot; its colour is set again on each onDrawScheme call.
     */
    public final Paint markPaint;
    public final int cornerRadius;
    public final int dotSpacing;
    public final float dotRadius;

    /**
     * A 1 dp gap kept between the cell edges and both the selection rectangle and the current-day
     * bitmap.
     */
    public final int inset;
    /**
     * Decoded once and reused for every current-day draw. bitmapRect covers the whole bitmap as
     * the source, and bitmapRectF is refilled as the destination on each draw, so no rectangle is
     * allocated per frame.
     */
    public final Bitmap bitmap;
    public final Rect bitmapRect;
    public final RectF bitmapRectF;

    public CustomMonth1View(Context context) {
        super(context);

        markPaint = new Paint();
        cornerRadius = dp(getContext(), 8f);
        inset = dp(getContext(), 1f);

        dotSpacing = dp(getContext(), 3f);
        dotRadius = dp(context, 2f);
        this.mSelectTextPaint.setColor(Color.WHITE);
        this.mSelectedLunarTextPaint.setColor(Color.WHITE);

        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_month_item_select1);
        bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmapRectF = new RectF();
    }

    // Converts a dp value to pixels.
    public static int dp(Context context, float n) {
        // Rounds to the nearest pixel: at density 2.625, 3 dp is 7.875 + 0.5 = 8.375, which the
        // cast truncates to 8.
        return (int) (n * context.getResources().getDisplayMetrics().density + 0.5f);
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
        // The dot centre sits three dot spacings above the cell bottom: at density 3 the spacing
        // is 9 px, so the dot is 27 px up.
        int cy = y + this.mItemHeight - dotSpacing * 3;
        canvas.drawCircle(cx, cy, dotRadius, markPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int i, int y) {
        // The rectangle is shrunk by inset on every side, so at density 3 a 100 px wide cell gives
        // a 94 px wide rectangle with 24 px corner radii.
        RectF rect = new RectF(
            i + inset, y + inset,
            i + mItemWidth - inset, y + mItemHeight - inset);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + this.mItemWidth / 2;
        // The day number baseline sits a sixth of the cell height above y, and the lunar line a
        // tenth below y plus 4 dp; both add mTextBaseLine. For a 120 px cell at density 3, the day
        // is drawn at y - 20 and the lunar line at y + 12 + 12, each plus the baseline.
        int cy = y - this.mItemHeight / 6;
        int spacing = dp(getContext(), 4f);
        // Text colours are forced on every draw; other-month days get a different colour from
        // current-month days.
        this.mCurMonthTextPaint.setColor(-7257594);
        this.mCurMonthLunarTextPaint.setColor(-7257594);
        this.mSchemeTextPaint.setColor(-7257594);
        this.mSchemeLunarTextPaint.setColor(-7257594);
        this.mOtherMonthLunarTextPaint.setColor(-3369879);
        this.mOtherMonthTextPaint.setColor(-3369879);
        this.mCurDayTextPaint.setColor(-7257594);
        this.mCurDayLunarTextPaint.setColor(-7257594);
        this.mSelectTextPaint.setColor(Color.WHITE);
        this.mSelectedLunarTextPaint.setColor(Color.WHITE);
        // The current day is checked before isSelected, so a selected current day keeps the bitmap
        // and the current-day paints instead of the selected paints.
        if (day.currentDay) {
            // Highlight background image behind the current day
            bitmapRectF.set(x + inset, y + inset,
                x + mItemWidth - inset, y + mItemHeight - inset);
            canvas.drawBitmap(bitmap, bitmapRect, bitmapRectF, null);
            canvas.drawText(String.valueOf(day.dayOfMonth), cx, cy + this.mTextBaseLine,
                (day.currentDay) ? this.mCurDayTextPaint : day.currentMonth ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint);
            // This lunar line is raised by one extra inset compared with the other two branches.
            canvas.drawText(day.lunar, cx, y + this.mItemHeight / 10 + spacing + this.mTextBaseLine - inset,
                day.currentDay ? this.mCurDayLunarTextPaint : day.currentMonth ? this.mCurMonthLunarTextPaint : this.mOtherMonthLunarTextPaint);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(day.dayOfMonth), cx, cy + this.mTextBaseLine, this.mSelectTextPaint);
            canvas.drawText(day.lunar, cx, y + this.mItemHeight / 10 + spacing + this.mTextBaseLine, this.mSelectedLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(day.dayOfMonth), cx, cy + this.mTextBaseLine,
                (day.currentDay) ? this.mCurDayTextPaint : day.currentMonth ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint);
            canvas.drawText(day.lunar, cx, y + this.mItemHeight / 10 + spacing + this.mTextBaseLine,
                day.currentDay ? this.mCurDayLunarTextPaint : day.currentMonth ? this.mCurMonthLunarTextPaint : this.mOtherMonthLunarTextPaint);
        }
    }
}
