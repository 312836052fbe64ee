/* Stand-in for an obfuscated lunar-library type: a Julian day (tyme4j JulianDay), value a. */
package r1;

import com.tyme.jd.JulianDay;

public class a_2 {
    public double a;

    public u1.c b() {
        return new u1.c(JulianDay.fromJulianDay(a).getSolarTime());
    }
}
