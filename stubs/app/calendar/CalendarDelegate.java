/* Stand-in for the calendar widget's state holder (haibin CalendarViewDelegate). */
package app.calendar;

import com.tyme.solar.SolarDay;

import java.util.Calendar;

public class CalendarDelegate {
    public int mMinYear = 1900;
    public int mMinMonth = 1;
    public int mMaxYear = 2099;
    /** 0 = single selection. */
    public int mSelectMode;
    /** 1 Sunday, 2 Monday, 7 Saturday. */
    public int mWeekStartType = 1;
    public CalendarDay mCurrentDay;
    public CalendarDay mSelectedDay;
    public CalendarDay mIndexDay;
    /** Month page index of today: (year - mMinYear) * 12 + month - mMinMonth. */
    public int mCurrentMonthItem;

    public CalendarDelegate() {
        Calendar now = Calendar.getInstance();
        mCurrentDay = new CalendarDay(SolarDay.fromYmd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)));
        mCurrentDay.currentDay = true;
        mCurrentDay.currentMonth = true;
        mSelectedDay = mIndexDay = mCurrentDay;
        mCurrentMonthItem = (mCurrentDay.year - mMinYear) * 12 + mCurrentDay.month - mMinMonth;
    }
}
