/* Stand-in for the calendar widget's day bean (haibin CalendarView Calendar), built from a tyme4j SolarDay
   with its lunar text (the term name on a term's first day, the month name on the 1st, else the day name). */
package app.calendar;

import com.tyme.lunar.LunarDay;
import com.tyme.solar.SolarDay;
import com.tyme.solar.SolarTermDay;

public class CalendarDay extends calendar.CalendarDay {
    public CalendarDay(SolarDay d) {
        a = year = d.getYear();
        b = month = d.getMonth();
        c = day = dayOfMonth = d.getDay();
        week = d.getWeek().getIndex();
        LunarDay ld = d.getLunarDay();
        SolarTermDay term = d.getTermDay();
        lunar = term.getDayIndex() == 0 ? term.getSolarTerm().getName()
                : ld.getDay() == 1 ? ld.getLunarMonth().getName() : ld.getName();
    }
}
