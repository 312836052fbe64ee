/* Stand-in for an obfuscated lunar-library type: a pillar chain (tyme4j SixtyCycleMonth/Day/Hour):
   b = this level's cycle, c = the level above (a t1.c, or the t1.d_2 year for the month level). */
package t1;

import com.tyme.sixtycycle.SixtyCycle;
import com.tyme.sixtycycle.SixtyCycleDay;
import com.tyme.sixtycycle.SixtyCycleHour;

public class c {
    public n1.c b;
    public Object c;

    public c(int level) {
    }

    public c(d_2 year, n1.c month) {
        c = year;
        b = month;
    }

    /** The year cycle at the top of the chain. */
    public n1.c b() {
        Object o = this;
        while (o instanceof c) {
            o = ((c) o).c;
        }
        return ((d_2) o).a;
    }

    static a_2 cycle(SixtyCycle s) {
        return new a_2(a_2.d, s.getIndex());
    }

    static c chain(SixtyCycle year, SixtyCycle month, SixtyCycle day) {
        c d = new c(0);
        d.c = new c(new d_2(cycle(year)), cycle(month));
        d.b = cycle(day);
        return d;
    }

    /** The day-level chain of a tyme4j sixty-cycle day. */
    public static c of(SixtyCycleDay day) {
        return chain(day.getYear(), day.getMonth(), day.getSixtyCycle());
    }

    /** The hour-level chain of a tyme4j sixty-cycle hour (the same four pillars as its EightChar). */
    public static c of(SixtyCycleHour hour) {
        c h = new c(1);
        h.c = chain(hour.getYear(), hour.getMonth(), hour.getDay());
        h.b = cycle(hour.getSixtyCycle());
        return h;
    }
}
