/* Stand-in for the calendar widget's day bean (haibin CalendarView Calendar), built from a tyme4j SolarDay
   with its lunar text (the term name on a term's first day, the month name on the 1st, else the day name). */
package com.haibin.calendarview;

import com.tyme.lunar.LunarDay;
import com.tyme.solar.SolarDay;
import com.tyme.solar.SolarTermDay;

public class Calendar {
    public int year;
    public int month;
    public int day;
    public int dayOfMonth;
    /** 0 = Sunday .. 6 = Saturday. */
    public int week;
    public String lunar;
    public boolean currentDay;
    public boolean currentMonth;

    public Calendar(SolarDay d) {
        year = d.getYear();
        month = d.getMonth();
        day = dayOfMonth = d.getDay();
        week = d.getWeek().getIndex();
        LunarDay ld = d.getLunarDay();
        SolarTermDay term = d.getTermDay();
        lunar = term.getDayIndex() == 0 ? term.getSolarTerm().getName()
                : ld.getDay() == 1 ? ld.getLunarMonth().getName() : ld.getName();
    }

    /** Same year, month and day. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar d = (Calendar) o;
        return d.year == year && d.month == month && d.day == day;
    }
}
