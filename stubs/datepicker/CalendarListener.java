/* Stand-in for the calendar widget's select listener in its named form (haibin OnCalendarSelectListener). */
package datepicker;

import F0.d_2;
import F0.q_2;
import calendar.CalendarDay;

public interface CalendarListener extends q_2 {
    void onDateSelected(CalendarDay day, boolean dismiss);

    @Override
    default void b(d_2 day, boolean isClick) {
        onDateSelected((CalendarDay) day, isClick);
    }
}
