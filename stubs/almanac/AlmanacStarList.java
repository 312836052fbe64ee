/* Stand-in for lunar-library tables: luck names (tyme4j Luck.NAMES) and the 30 sounds (tyme4j Sound.NAMES). */
package almanac;

import com.tyme.culture.Luck;
import com.tyme.culture.Sound;

public class AlmanacStarList {
    public static final String[] LUCK_NAMES = Luck.NAMES;
    public static final String[] DAY_STARS = Sound.NAMES;
}
