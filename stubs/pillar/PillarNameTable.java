/* Stand-in for lunar-library types: the fetus-god stem and branch parts (tyme4j FetusHeavenStem/FetusEarthBranch). */
package pillar;

import com.tyme.culture.fetus.FetusEarthBranch;
import com.tyme.culture.fetus.FetusHeavenStem;

import culture.GanZhiItem;

public class PillarNameTable extends GanZhiItem {
    public static final String[] STEM_NAMES = FetusHeavenStem.NAMES;
    public static final String[] BRANCH_NAMES = FetusEarthBranch.NAMES;

    public PillarNameTable(String[] names, int index) {
        super(names, index);
    }
}
