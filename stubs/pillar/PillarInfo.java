/* Stand-in for a lunar-library type: the fetus god of a day (tyme4j FetusDay), filled in by the caller. */
package pillar;

import com.tyme.culture.Direction;
import com.tyme.culture.fetus.FetusDay;
import com.tyme.culture.fetus.FetusEarthBranch;
import com.tyme.culture.fetus.FetusHeavenStem;
import com.tyme.enums.Side;
import com.tyme.sixtycycle.SixtyCycle;

import almanac.AlmanacWordList;
import zodiac.ZodiacHelper;

public class PillarInfo {
    public PillarNameTable stemPart;
    public PillarNameTable branchPart;
    /** A ZodiacHelper value (1 inside, 2 outside). */
    public int side;
    public AlmanacWordList direction;

    /** The library's text for these parts, e.g. "占门碓外东南". */
    public String getText() {
        return new Text(this).getName();
    }

    private static class Text extends FetusDay {
        Text(PillarInfo p) {
            super(SixtyCycle.fromIndex(0));
            fetusHeavenStem = new FetusHeavenStem(p.stemPart.index);
            fetusEarthBranch = new FetusEarthBranch(p.branchPart.index);
            side = Side.fromCode(ZodiacHelper.getCode(p.side));
            direction = Direction.fromIndex(p.direction.index);
        }
    }
}
