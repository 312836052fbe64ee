/* Stand-in for a lunar-library type: a day god (tyme4j God) and the library's day-god table. */
package almanac;

import com.tyme.culture.God;

import culture.GanZhiItem;

public class AlmanacLuckItem extends GanZhiItem {
    /** The library's day-god rows (read through a subclass: the field is protected). */
    public static final String[] DAY_TABLE = Rows.DAY;
    public static final String[] NAMES = God.NAMES;

    private static class Rows extends God {
        static final String[] DAY = dayGods;

        private Rows() {
            super(0);
        }
    }

    public AlmanacLuckItem(String[] names, int index) {
        super(names, index);
    }
}
