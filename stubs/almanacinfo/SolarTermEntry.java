/* Stand-in for a lunar-library type: a Gregorian date (lunar-java Solar). */
package almanacinfo;

import com.nlf.calendar.Solar;

public class SolarTermEntry {
    final Solar solar;

    public SolarTermEntry(Solar solar) {
        this.solar = solar;
    }

    /** "yyyy-MM-dd". */
    public String toDateString() {
        return solar.toYmd();
    }

    /** This date minus the other, in days. */
    public int daysSince(SolarTermEntry other) {
        return solar.subtract(other.solar);
    }
}
