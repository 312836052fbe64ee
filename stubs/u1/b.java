/* Stand-in for an obfuscated lunar-library type: a solar term (tyme4j SolarTerm), names a, index b, year c. */
package u1;

import com.tyme.solar.SolarTerm;

public class b {
    public String[] a = SolarTerm.NAMES;
    public int b;
    public int c;
    final SolarTerm term;

    b(SolarTerm t) {
        term = t;
        b = t.getIndex();
        c = t.getYear();
    }

    public static b b(int year, int index) {
        return new b(SolarTerm.fromIndex(year, index));
    }

    /** The Julian day of the term's moment. */
    public r1.a_2 c() {
        r1.a_2 jd = new r1.a_2();
        jd.a = term.getJulianDay().getDay();
        return jd;
    }
}
