/* Stand-in for the haibin CalendarView widget's BaseView (not served; small in-tree version): delegate,
   paints, the days shown, item size, text baseline and selected index. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

public abstract class BaseView extends View {
    public CalendarViewDelegate mDelegate;
    protected Paint mCurMonthTextPaint, mOtherMonthTextPaint;
    protected Paint mCurMonthLunarTextPaint, mSelectedLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint;
    protected Paint mSchemePaint, mSelectedPaint, mSchemeTextPaint;
    protected Paint mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint;
    public ArrayList<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    public int mCurrentItem = -1;

    public BaseView(Context context) {
        super(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        mCurMonthTextPaint = text(16 * sp, 0xFF333333);
        mOtherMonthTextPaint = text(16 * sp, 0xFFCCCCCC);
        mCurMonthLunarTextPaint = text(10 * sp, 0xFF999999);
        mSelectedLunarTextPaint = text(10 * sp, 0xFFFFFFFF);
        mOtherMonthLunarTextPaint = text(10 * sp, 0xFFCCCCCC);
        mSchemeLunarTextPaint = text(10 * sp, 0xFF999999);
        mSchemePaint = text(0, 0xFFFF465B);
        mSelectedPaint = text(0, 0xFFFF465B);
        mSchemeTextPaint = text(16 * sp, 0xFF333333);
        mSelectTextPaint = text(16 * sp, 0xFFFFFFFF);
        mCurDayTextPaint = text(16 * sp, 0xFFFF465B);
        mCurDayLunarTextPaint = text(10 * sp, 0xFFFF465B);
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
        mItemWidth = width / 7;
        mItemHeight = rowHeight;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }
}
