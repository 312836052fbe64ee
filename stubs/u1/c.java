/* Stand-in for an obfuscated lunar-library type: a Gregorian time (tyme4j SolarTime). */
package u1;

import com.tyme.solar.SolarTime;

public class c {
    public a_2 a;
    public int b;
    public int c;
    public int d;
    final SolarTime time;

    public c(SolarTime t) {
        time = t;
        a = new a_2(t.getSolarDay());
        b = t.getHour();
        c = t.getMinute();
        d = t.getSecond();
    }

    public static c b(int year, int month, int day, int hour, int minute, int second) {
        return new c(SolarTime.fromYmdHms(year, month, day, hour, minute, second));
    }

    /** Whether this time is before the other. */
    public boolean c(c other) {
        return time.isBefore(other.time);
    }
}
