/* Stand-in for a lunar-library type: a direction (tyme4j Direction, index wraps) and the day taboo
   table with its lookup (tyme4j Taboo). */
package almanac;

import com.tyme.culture.Direction;

import culture.GanZhiItem;

public class AlmanacWordList extends GanZhiItem {
    public static final String[] TABOO_TABLE = o1.a_2.f;
    public static final String[] DIRECTIONS = Direction.NAMES;

    public AlmanacWordList(String[] names, int index) {
        super(names, index);
    }

    /** which 0: the day's recommended taboos, 1: the avoided ones (a List printing as "[祭祀, 祈福]"). */
    public static Object lookup(String[] table, int monthBranch, int dayCycle, int which) {
        return o1.a_2.b(table, monthBranch, dayCycle, which);
    }
}
