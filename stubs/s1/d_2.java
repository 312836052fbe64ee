/* Stand-in for an obfuscated lunar-library type: a lunar year (tyme4j LunarYear), year a. */
package s1;

import com.tyme.lunar.LunarYear;

public class d_2 {
    public int a;

    d_2(LunarYear y) {
        a = y.getYear();
    }

    public static d_2 b(int year) {
        return new d_2(LunarYear.fromYear(year));
    }
}
