/* Stand-in for an obfuscated lunar-library type: a lunar month (tyme4j LunarMonth): year a, month b_3
   (1..12), leap flag c, Julian day f of its first day. */
package s1;

import com.tyme.lunar.LunarMonth;
import com.tyme.sixtycycle.SixtyCycle;

public class c {
    public d_2 a;
    public int b_3;
    public boolean c;
    public r1.a_2 f;
    final LunarMonth month;

    c(LunarMonth m) {
        month = m;
        a = new d_2(m.getLunarYear());
        b_3 = m.getMonth();
        c = m.isLeap();
        f = new r1.a_2();
        f.a = m.getFirstJulianDay().getDay();
    }

    /** month is negative for a leap month. */
    public static c b(int year, int month) {
        return new c(LunarMonth.fromYm(year, month));
    }

    /** The month's sixty-cycle. */
    public n1.c c() {
        return new n1.c(SixtyCycle.NAMES, month.getSixtyCycle().getIndex());
    }
}
