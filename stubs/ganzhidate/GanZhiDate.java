/* Stand-in for a lunar-library type: a lunar day (tyme4j LunarDay) with its sixty-cycle pillars. */
package ganzhidate;

import com.tyme.lunar.LunarDay;
import com.tyme.sixtycycle.SixtyCycle;

import culture.GanZhiItem;
import ganzhi.GanZhiPillar;
import ganzhi.GanZhiTable;

public class GanZhiDate {
    final LunarDay day;

    public GanZhiDate(LunarDay day) {
        this.day = day;
    }

    /** The day pillar; its parent is the month pillar (months and years by solar terms). */
    public GanZhiPillar getPillar() {
        return new GanZhiPillar(day.getSixtyCycleDay());
    }

    public GanZhiItem getDayCycle() {
        return new GanZhiTable(SixtyCycle.NAMES, day.getSixtyCycle().getIndex());
    }
}
