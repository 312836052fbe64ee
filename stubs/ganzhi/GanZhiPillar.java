/* Stand-in for a lunar-library type: a day or month pillar (tyme4j SixtyCycleDay/Month): cycle = this
   level's sixty-cycle, parent = the month pillar (for a day) or the year cycle (for a month). */
package ganzhi;

import com.tyme.sixtycycle.SixtyCycle;
import com.tyme.sixtycycle.SixtyCycleDay;

import culture.GanZhiItem;

public class GanZhiPillar {
    public Object parent;
    public GanZhiItem cycle;

    GanZhiPillar(Object parent, SixtyCycle cycle) {
        this.parent = parent;
        this.cycle = new GanZhiTable(SixtyCycle.NAMES, cycle.getIndex());
    }

    public GanZhiPillar(SixtyCycleDay day) {
        this(new GanZhiPillar(new GanZhiTable(SixtyCycle.NAMES, day.getYear().getIndex()), day.getMonth()),
                day.getSixtyCycle());
    }

    /** The year cycle. */
    public Object getYear() {
        Object o = this;
        while (o instanceof GanZhiPillar) {
            o = ((GanZhiPillar) o).parent;
        }
        return o;
    }
}
