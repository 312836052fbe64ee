package listener;

import com.haibin.calendarview.CalendarView;

/**
 * Month-change listener of the date dialog; a month change there needs no work.
 */
public class MonthChangeListener implements CalendarView.OnMonthChangeListener {

    public MonthChangeListener(int kind) {
    }

    @Override
    public void onMonthChange(int year, int month) {
    }
}
