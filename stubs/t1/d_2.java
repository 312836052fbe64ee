/* Stand-in for an obfuscated lunar-library type: a sixty-cycle year (tyme4j SixtyCycleYear). */
package t1;

import com.tyme.sixtycycle.SixtyCycleYear;

public class d_2 {
    final a_2 a;

    d_2(a_2 cycle) {
        a = cycle;
    }

    public static d_2 b(int year) {
        return new d_2(new a_2(a_2.d, SixtyCycleYear.fromYear(year).getSixtyCycle().getIndex()));
    }
}
