/*
 * Checks that HaulActivity, opened from the calendar tab's btn_hj, shows the device's current
 * day's almanac. Each expected text is recomputed from the date the JVM calendar reports, using
 * both lunar libraries, and compared with the text of the view that shows it.
 */
package flc.ast.activity;

import static flc.ast.fragment.CalendarFragmentTest.openTab;
import static flc.ast.fragment.CalendarFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tyme.culture.God;
import com.tyme.sixtycycle.HeavenStem;
import com.tyme.sixtycycle.SixtyCycleDay;
import com.tyme.solar.SolarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

import flc.ast.R;
import flc.ast.fragment.CalendarFragment;

@RunWith(RobolectricTestRunner.class)
public class HaulActivityTest {

    /**
     * Every field names the device's own day. At any moment the day in UTC-12 or in UTC+14 differs from
     * China's, so one of the first two zones tells a field computed from China's day apart.
     */
    @Test
    public void almanacButtonShowsTodaysAlmanacAsTheLibrariesComputeIt() {
        // The default zone is restored in finally so that later tests do not run in a changed
        // zone.
        TimeZone was = TimeZone.getDefault();
        try {
            for (String zone : new String[]{"Etc/GMT+12", "Etc/GMT-14", "Asia/Shanghai"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                showsTheDevicesDay();
            }
        } finally {
            TimeZone.setDefault(was);
        }
    }

    private static void showsTheDevicesDay() {
        CalendarFragment f = openTab();
        f.getView().findViewById(R.id.btn_hj).performClick();
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        HaulActivity haul = Robolectric.buildActivity(HaulActivity.class, intent).setup().get();
        View v = haul.getWindow().getDecorView();

        // Calendar.getInstance follows the default zone set by the loop, and MONTH is zero-based,
        // hence the + 1.
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR), m = now.get(Calendar.MONTH) + 1, d = now.get(Calendar.DATE);
        SolarDay day = SolarDay.fromYmd(y, m, d);
        SixtyCycleDay c = day.getSixtyCycleDay();
        HeavenStem stem = c.getSixtyCycle().getHeavenStem();
        Lunar lunar = Solar.fromYmd(y, m, d).getLunar();
        // Each god name is prefixed with two spaces and sorted by whether its luck name is 吉.
        // After trimming, an empty group is expected to show 无.
        String lucky = "", evil = "";
        for (God god : c.getGods()) {
            if ("吉".equals(god.getLuck().getName())) {
                lucky += "  " + god;
            } else {
                evil += "  " + god;
            }
        }
        // Pairs of view id and expected text. tvHaulDate zero-pads month and day. The recommend
        // and avoid lists drop the brackets of List.toString and are rejoined with two spaces.
        Object[] expected = {
                R.id.tvHaulDate, String.format("%d年%02d月%02d日", y, m, d),
                R.id.tvYear, day.getLunarDay().getLunarMonth().getLunarYear().getName(),
                R.id.tvLunarDate, "公历 " + day,
                R.id.tvDay, String.valueOf(d),
                R.id.tvAlmanac, lunar.toString(),
                R.id.tvGanZhi, c.getYear() + "年 " + c.getMonth() + "月 " + c.getSixtyCycle() + "日",
                R.id.tvYearGanZhi, c.getYear() + "年",
                R.id.tvMonthGanZhi, c.getMonth() + "月",
                R.id.tvDayGanZhi, c.getSixtyCycle() + "日",
                R.id.tvSuit, String.join("  ", c.getRecommends().toString().replaceAll("[\\[\\]]", "").split(", ")),
                R.id.tvAvoid, String.join("  ", c.getAvoids().toString().replaceAll("[\\[\\]]", "").split(", ")),
                R.id.tvLuckyGods, lucky.isEmpty() ? "无" : lucky.trim(),
                R.id.tvEvilGods, evil.isEmpty() ? "无" : evil.trim(),
                R.id.tvPillarInfo, c.getFetusDay().getName(),
                R.id.tvSolarTerm, lunar.getHou(),
                R.id.tvJoyDirection, stem.getJoyDirection().getName(),
                R.id.tvMascotDirection, stem.getMascotDirection().getName(),
                R.id.tvWealthDirection, stem.getWealthDirection().getName(),
                R.id.tvDayStar, c.getSixtyCycle().getSound().getName(),
                R.id.tvHaulDetail, lunar.getDayChongShengXiao() + " " + lunar.getDaySha(),
        };
        for (int i = 0; i < expected.length; i += 2) {
            // View text is trimmed before comparing, so padding in the layout does not matter.
            assertEquals(expected[i + 1], text(v, (Integer) expected[i]).trim());
        }
    }
}
