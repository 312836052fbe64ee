/*
 * Draws the day cells of a haibin CalendarView week row: a dot near the bottom for days with a
 * scheme, a filled circle for the selected day, and centred day numbers. The circle is sized in
 * onPreviewHook from the cell dimensions. The current day shows a drawable icon instead of its
 * number, and this check comes before the selected case. Text colours are reset on each onDrawText
 * call.
 */
package flc.ast.view;

import com.haibin.calendarview.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.haibin.calendarview.WeekView;

import flc.ast.R;

import java.util.ArrayList;

public class CustomWeekView extends WeekView {

    /**
     * Stays 0 until onPreviewHook sets it, and onDrawSelected draws with whatever value it holds.
     */
    public int circleRadius;
    public final Paint dotPaint;
    public final Paint selectedTextPaint;
    public final int dotSpacing;
    public final float dotRadius;

    public CustomWeekView(Context context) {
        super(context);
        dotPaint = new Paint();
        selectedTextPaint = new Paint();
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setFakeBoldText(true);
        selectedTextPaint.setColor(Color.WHITE);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);
        dotSpacing = dp(getContext(), 3f);
        dotRadius = dp(context, 2f);
    }

    // Converts a dp value to pixels.
    public static int dp(Context context, float n) {
        return (int) (n * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final void onPreviewHook() {
        // Integer division runs first: a 100 px shorter side gives 100 / 11 = 9, times 5 = 45 px,
        // a little under half the side.
        this.circleRadius = Math.min(this.mItemWidth, this.mItemHeight) / 11 * 5;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendarDay, int i) {
        ArrayList arrayList =
            this.mItems;
        // indexOf gives the day's position in mItems, or -1 when the day is absent, and that
        // position is compared with mCurrentItem.
        boolean selected =
            arrayList != null && arrayList.indexOf(calendarDay) == this.mCurrentItem;
        if (selected) {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        } else {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        }
        // Week rows get no y offset, so the dot is placed from the row top: at density 3 it sits
        // 27 px above the item height.
        canvas.drawCircle(i + this.mItemWidth / 2, this.mItemHeight - dotSpacing * 3, dotRadius, dotPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int i) {
        // The circle is centred in the cell with radius circleRadius and drawn with the library's
        // selected paint.
        canvas.drawCircle(i + this.mItemWidth / 2, this.mItemHeight / 2, circleRadius, this.mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendarDay, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + this.mItemWidth / 2;
        // Vertical centre of the row, used only for the icon; the text baseline comes from
        // mTextBaseLine alone.
        int cy = this.mItemHeight / 2;
        this.mCurMonthTextPaint.setColor(0xffbfbfbf);
        this.mCurMonthLunarTextPaint.setColor(0xffbfbfbf);
        this.mSchemeTextPaint.setColor(0xffbfbfbf);
        this.mSchemeLunarTextPaint.setColor(0xffbfbfbf);
        this.mOtherMonthLunarTextPaint.setColor(0xffbfbfbf);
        this.mOtherMonthTextPaint.setColor(0xffbfbfbf);
        this.mCurDayTextPaint.setColor(0xffbfbfbf);
        this.mSelectTextPaint.setColor(0xffbfbfbf);
        this.selectedTextPaint.setColor(-17734);
        if (calendarDay.currentDay) {
            // Draw the icon centred in the item instead of the day number
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_load);
            // Bounds start at the origin, so the canvas is moved to put the icon's top-left at the
            // centre minus half its size; a 48 px icon centred at 150 is drawn from 126.
            // Translating back restores the coordinates later draws rely on.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int translateX = cx - drawable.getIntrinsicWidth() / 2;
            int translateY = cy - drawable.getIntrinsicHeight() / 2;
            canvas.translate(translateX, translateY);
            drawable.draw(canvas);
            canvas.translate(-translateX, -translateY);
            // The current-day text paint is made fully transparent, and no number is drawn in this
            // branch.
            this.mCurDayTextPaint.setColor(Color.parseColor("#00000000"));
        } else if (isSelected && !calendarDay.currentDay) {
            this.mSelectTextPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawText(String.valueOf(calendarDay.dayOfMonth), cx, this.mTextBaseLine, this.mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendarDay.dayOfMonth), cx, this.mTextBaseLine,
                calendarDay.currentDay ? this.mCurDayTextPaint : calendarDay.currentMonth ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint);
        }
    }
}
