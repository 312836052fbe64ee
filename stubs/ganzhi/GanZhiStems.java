/* Stand-in for a lunar-library table: the ten heavenly stems (tyme4j HeavenStem.NAMES). */
package ganzhi;

import com.tyme.sixtycycle.HeavenStem;

public class GanZhiStems {
    public static final String[] NAMES = HeavenStem.NAMES;
}
