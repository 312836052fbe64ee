/* Stand-in for lunar-library tables (lunar-java LunarUtil; Chinese text once a Lunar is built). */
package almanactable;

import com.nlf.calendar.util.LunarUtil;

import java.util.Map;

public class SolarTermTable {
    /** 初候, 二候, 三候. */
    public static final String[] PHASES = LunarUtil.HOU;
    /** The branch clashing with each branch 0..11. */
    public static final String[] INDEXED_BRANCHES = LunarUtil.CHONG;
    /** "" then the twelve branches. */
    public static final String[] BRANCHES = LunarUtil.ZHI;
    /** "" then the twelve zodiac animals. */
    public static final String[] BRANCH_TEXTS = LunarUtil.SHENGXIAO;
    /** Branch to its sha direction. */
    public static final Map<String, String> BRANCH_NOTES = LunarUtil.SHA;
}
