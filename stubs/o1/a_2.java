/* Stand-in for an obfuscated lunar-library type: the day taboo table and its lookup (tyme4j Taboo). */
package o1;

import com.tyme.culture.Taboo;
import com.tyme.sixtycycle.SixtyCycle;

public class a_2 {
    /** The library's day taboo rows, one per month branch (read through a subclass: the field is protected). */
    public static String[] f = Rows.DAY;

    private static class Rows extends Taboo {
        static final String[] DAY = dayTaboo;

        private Rows() {
            super(0);
        }
    }

    /**
     * The day's recommended (which 0) or avoided (which 1) taboos for a month branch 0..11 and a day
     * sixty-cycle index, as the library computes them from its table; prints as "[祭祀, 祈福]".
     */
    public static Object b(String[] table, int monthBranch, int dayCycle, int which) {
        SixtyCycle month = SixtyCycle.fromIndex(monthBranch);
        SixtyCycle day = SixtyCycle.fromIndex(dayCycle);
        return which == 0 ? Taboo.getDayRecommends(month, day) : Taboo.getDayAvoids(month, day);
    }
}
