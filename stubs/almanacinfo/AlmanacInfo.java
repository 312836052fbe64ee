/* Stand-in for a lunar-library type: lunar-java's Lunar of the device's local date today, with its date,
   solar-term table and day branch. */
package almanacinfo;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public class AlmanacInfo {
    public static final String[] SOLAR_TERM_NAMES = LunarUtil.JIE_QI;
    public SolarTermEntry solar;
    /** Term name (or the library's key for a neighbouring year's term) to date, in date order. */
    public Map<String, SolarTermEntry> solarTerms = new LinkedHashMap<>();
    public int zhiIndex;
    final Lunar lunar = new Lunar(Solar.fromCalendar(Calendar.getInstance()));

    public AlmanacInfo() {
        solar = new SolarTermEntry(lunar.getSolar());
        for (Map.Entry<String, Solar> e : lunar.getJieQiTable().entrySet()) {
            solarTerms.put(e.getKey(), new SolarTermEntry(e.getValue()));
        }
        zhiIndex = lunar.getDayZhiIndex();
    }

    /** e.g. "二〇二四年三月初五". */
    @Override
    public String toString() {
        return lunar.toString();
    }
}
