/* Stand-in for the calendar widget's state holder (haibin CalendarViewDelegate). */
package com.haibin.calendarview;

import com.tyme.solar.SolarDay;

public class CalendarViewDelegate {
    public int mMinYear = 1900;
    public int mMinMonth = 1;
    public int mMaxYear = 2099;
    /** 0 = single selection. */
    public int mSelectMode;
    /** 1 Sunday, 2 Monday, 7 Saturday. */
    public int mWeekStartType = 1;
    public Calendar mCurrentDay;
    public Calendar mSelectedDay;
    public Calendar mIndexDay;
    /** Month page index of today: (year - mMinYear) * 12 + month - mMinMonth. */
    public int mCurrentMonthItem;

    public CalendarViewDelegate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDay = new Calendar(SolarDay.fromYmd(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH)));
        mCurrentDay.currentDay = true;
        mCurrentDay.currentMonth = true;
        mSelectedDay = mIndexDay = mCurrentDay;
        mCurrentMonthItem = (mCurrentDay.year - mMinYear) * 12 + mCurrentDay.month - mMinMonth;
    }
}
