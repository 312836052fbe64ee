/* Stand-in for the haibin CalendarView widget's MonthView (not served): draws 6 rows of 7 days through the
   subclass hooks onPreviewHook(), onDrawSelected() background, onDrawText() (onDrawScheme() is never reached:
   no schemes). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A FrameLayout-based view drawn in six fixed rows, unlike the library's MonthView, whose row
 * count depends on the month and its show mode.
 */
public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract void onDrawScheme(Canvas canvas, Calendar day, int x, int y);

    protected abstract void onDrawSelected(Canvas canvas, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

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
        onPreviewHook();
        for (int n = 0; n < mItems.size(); n++) {
            int x = n % 7 * mItemWidth;
            int y = n / 7 * mItemHeight;
            if (n == mCurrentItem) {
                onDrawSelected(canvas, x, y);
            }
            // Passes false for hasScheme and never calls onDrawScheme, unlike the library, which
            // draws a scheme for each day that has one.
            onDrawText(canvas, mItems.get(n), x, y, false, n == mCurrentItem);
        }
    }
}
