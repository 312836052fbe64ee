/* Stand-in for a lunar-library type: a Gregorian day (tyme4j SolarDay). */
package lunar;

import com.tyme.lunar.LunarYear;
import com.tyme.solar.SolarDay;

import ganzhidate.GanZhiDate;

public class LunarDate {
    final SolarDay day;

    LunarDate(SolarDay day) {
        this.day = day;
    }

    public static LunarDate fromYmd(int year, int month, int day) {
        return new LunarDate(SolarDay.fromYmd(year, month, day));
    }

    public GanZhiDate getGanZhiDate() {
        return new GanZhiDate(day.getLunarDay());
    }

    /** The lunar year of the day; its getName() is e.g. "农历甲辰年". */
    public LunarYear getLunarYear() {
        return day.getLunarDay().getLunarMonth().getLunarYear();
    }

    /** e.g. "2024年3月5日". */
    @Override
    public String toString() {
        return day.toString();
    }
}
