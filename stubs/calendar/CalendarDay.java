/* Stand-in for the calendar widget's day bean (haibin CalendarView Calendar), as the app's views read it. */
package calendar;

public class CalendarDay extends F0.d_2 {
    public int year;
    public int month;
    public int day;
    public int dayOfMonth;
    /** 0 = Sunday .. 6 = Saturday. */
    public int week;
    public String lunar;
    public boolean currentDay;
    public boolean currentMonth;

    /** Same year, month and day. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay d = (CalendarDay) o;
        return d.year == year && d.month == month && d.day == day;
    }
}
