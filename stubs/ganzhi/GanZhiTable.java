/* Stand-in for a lunar-library type: a sixty-cycle item (tyme4j SixtyCycle); fromIndex gives an earth branch. */
package ganzhi;

import com.tyme.sixtycycle.EarthBranch;

import culture.GanZhiItem;

public class GanZhiTable extends GanZhiItem {
    public GanZhiTable(String[] names, int index) {
        super(names, index);
    }

    /** The earth branch with this index (tyme4j EarthBranch.fromIndex). */
    public static GanZhiTable fromIndex(int index) {
        return new GanZhiTable(EarthBranch.NAMES, index);
    }
}
