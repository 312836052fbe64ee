/* Stand-in for an obfuscated lunar-library type: a Gregorian day (tyme4j SolarDay). */
package u1;

import com.tyme.culture.Constellation;
import com.tyme.solar.SolarDay;
import com.tyme.solar.SolarMonth;

public class a_2 {
    /** Day of month (in the month holder c_3: the month 1..12). */
    public int b;
    /** Month holder: c_3.b is the month 1..12. */
    public a_2 c_3;
    final SolarDay day;

    private a_2(int month) {
        b = month;
        day = null;
    }

    public a_2(SolarDay d) {
        day = d;
        b = d.getDay();
        c_3 = new a_2(d.getMonth());
    }

    /** A day past the month's end (e.g. 2-30) is clamped to the month's last day. */
    public static a_2 b(int year, int month, int d) {
        return new a_2(SolarDay.fromYmd(year, month, Math.min(d, SolarMonth.fromYm(year, month).getDayCount())));
    }

    /** The constellation (star sign) of the day. */
    public n1.c c() {
        return new n1.c(Constellation.NAMES, day.getConstellation().getIndex());
    }

    public s1.a_2 e() {
        return new s1.a_2(day.getLunarDay());
    }

    public int f() {
        return day.getYear();
    }

    public boolean g(a_2 other) {
        return day.isAfter(other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && day.equals(((a_2) o).day);
    }
}
