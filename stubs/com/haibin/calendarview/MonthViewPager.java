/* Stand-in for the haibin CalendarView widget's month pager (not served): shows one month page at a time,
   page index (year - mMinYear) * 12 + month - mMinMonth; a tap selects a day, a horizontal fling pages. */
package com.haibin.calendarview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tyme.solar.SolarDay;

/**
 * A FrameLayout that shows one page, not the library's ViewPager, so pages never slide; a fling
 * jumps straight to the next or previous month.
 */
public class MonthViewPager extends FrameLayout {
    final CalendarView calendar;
    final MonthView view;
    int item = -1;
    int year;
    int month;
    final GestureDetector gestures;

    MonthViewPager(CalendarView calendarView, MonthView monthView) {
        super(calendarView.getContext());
        calendar = calendarView;
        view = monthView;
        addView(monthView);
        gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int n = (int) (e.getY() / view.mItemHeight) * 7 + (int) (e.getX() / view.mItemWidth);
                if (view.mItemHeight > 0 && view.mItemWidth > 0 && n >= 0 && n < view.mItems.size()) {
                    calendar.select(view.mItems.get(n), true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    calendar.page(vx < 0 ? 1 : -1);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    public int getCurrentItem() {
        return item;
    }

    /** Shows the month of page index i (always without animation). */
    public void setCurrentItem(int i, boolean smooth) {
        if (i == item) {
            return;
        }
        item = i;
        CalendarViewDelegate d = calendar.mDelegate;
        int months = d.mMinMonth - 1 + i;
        year = d.mMinYear + months / 12;
        month = months % 12 + 1;
        SolarDay first = SolarDay.fromYmd(year, month, 1);
        SolarDay start = first.next(-Math.floorMod(first.getWeek().getIndex() - (d.mWeekStartType - 1), 7));
        view.mItems.clear();
        for (int n = 0; n < 42; n++) {
            Calendar day = new Calendar(start.next(n));
            day.currentMonth = day.month == month;
            day.currentDay = day.equals(d.mCurrentDay);
            view.mItems.add(day);
        }
        view.invalidate();
    }

    /** Marks the selected day on the shown page. */
    public void updateSelected() {
        view.mCurrentItem = view.mItems.indexOf(calendar.mDelegate.mSelectedDay);
        view.invalidate();
    }
}
