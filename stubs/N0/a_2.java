/* Stand-in for an obfuscated lunar-library type: a lunar-java Lunar day. e/f = stem and branch index of
   its lunar year, i = that year's branch index (for the zodiac animal). */
package N0;

import com.nlf.calendar.Lunar;

public class a_2 {
    public int e;
    public int f;
    public int i;

    /** lunarMonth is negative for a leap month. */
    public a_2(int lunarYear, int lunarMonth, int lunarDay) {
        Lunar l = new Lunar(lunarYear, lunarMonth, lunarDay);
        e = l.getYearGanIndex();
        f = l.getYearZhiIndex();
        i = l.getYearZhiIndex();
    }
}
