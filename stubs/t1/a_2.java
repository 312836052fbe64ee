/* Stand-in for an obfuscated lunar-library type: a sixty-cycle item (tyme4j SixtyCycle), names d. */
package t1;

import com.tyme.sixtycycle.EarthBranch;
import com.tyme.sixtycycle.SixtyCycle;

public class a_2 extends n1.c {
    public static String[] d = SixtyCycle.NAMES;

    public a_2(String[] names, int index) {
        super(names, index);
    }

    /** The earth branch with this index (tyme4j EarthBranch.fromIndex); index stays equal to i for 0..11. */
    public static a_2 b(int i) {
        return new a_2(EarthBranch.NAMES, i);
    }
}
