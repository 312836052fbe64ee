/* Stand-in for an obfuscated lunar-library type: a lunar time (tyme4j LunarHour): day a, hour b_3,
   minute c, second d, and the caches its caller fills: Gregorian time e and pillar chain f (left empty here). */
package s1;

import com.tyme.lunar.LunarHour;
import com.tyme.lunar.LunarMonth;

public class b {
    public a_2 a;
    public int b_3;
    public int c;
    public int d;
    public u1.c e;
    public t1.c f;
    final LunarHour hour;

    b(LunarHour h) {
        hour = h;
        a = new a_2(h.getLunarDay());
        b_3 = h.getHour();
        c = h.getMinute();
        d = h.getSecond();
    }

    /** month is negative for a leap month; a day past the lunar month's end is clamped to its last day. */
    public static b b(int year, int month, int day, int hour, int minute, int second) {
        int last = LunarMonth.fromYm(year, month).getDayCount();
        return new b(LunarHour.fromYmdHms(year, month, Math.min(day, last), hour, minute, second));
    }

    /** The hour's sixty-cycle. */
    public t1.a_2 c() {
        return new t1.a_2(t1.a_2.d, hour.getSixtyCycle().getIndex());
    }
}
