/* Stand-in for an obfuscated lunar-library type: a lunar day (tyme4j LunarDay): month a, day b_3,
   c_3 a Gregorian-day cache the caller may fill. */
package s1;

import com.tyme.lunar.LunarDay;

public class a_2 {
    public c a;
    public int b_3;
    public u1.a_2 c_3;
    final LunarDay day;

    public a_2(LunarDay d) {
        day = d;
        a = new c(d.getLunarMonth());
        b_3 = d.getDay();
    }

    /** The day's sixty-cycle. */
    public t1.a_2 c() {
        return new t1.a_2(t1.a_2.d, day.getSixtyCycle().getIndex());
    }

    /** The day-level pillar chain (year, month and day pillars by solar terms). */
    public t1.c d() {
        return t1.c.of(day.getSixtyCycleDay());
    }

    /** e.g. "农历甲辰年正月廿五". */
    @Override
    public String toString() {
        return day.toString();
    }
}
