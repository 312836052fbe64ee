/*
 * Exercises the calendar tab: the page of details for a selected day, taps on month cells, and the
 * date-picker dialog with its year and month arrows. assertPage works out each expected field from
 * tyme4j for the same solar day and asks the constellation API for the horoscope values, then
 * compares them with the fragment's views. tapCell turns a cell index into the centre of that cell
 * in a 7-by-6 grid, sends a down and up touch to the month pager and idles. tapCell, pick and
 * shown read child 0 of the pager as the month on screen; idle, openTab and text are public for
 * other tests.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.tyme.lunar.LunarDay;
import com.tyme.lunar.LunarYear;
import com.tyme.sixtycycle.SixtyCycleDay;
import com.tyme.solar.SolarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.haibin.calendarview.Calendar;
import flc.ast.MainActivity;
import flc.ast.R;
import stark.common.apis.ApiManager;
import stark.common.apis.base.ConstTodayBean;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    public static void idle() {
        // 200 ms lets posted work and short transitions finish; the same span follows every tap
        // and API call here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    public static CalendarFragment openTab() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.tabCalendar).performClick();
        idle();
        // The calendar tab's fragment is looked up by the tag "page1" after the posted switch has
        // run.
        return (CalendarFragment) a.getSupportFragmentManager().findFragmentByTag("page1");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the cell of day n (0..41) on the month page the calendar shows; returns that day. */
    public static Calendar tapCell(CalendarView cv, int n) {
        MonthView mv = (MonthView) cv.mMonthPager.getChildAt(0);
        // Column is n % 7 and row is n / 7; for n = 16 that is column 2, row 2, so x is 2.5/7 of
        // the width and y is 2.5/6 of the height.
        float x = (n % 7 + .5f) * mv.getWidth() / 7, y = (n / 7 + .5f) * mv.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        cv.mMonthPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        cv.mMonthPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // mItems lists the grid's 42 days in row order, so index n is the day under the tap.
        return mv.mItems.get(n);
    }

    /** From the selection (fromY, fromM) the dialog's arrows go to (y, m), then day d is tapped. */
    public static void pick(Dialog dialog, int fromY, int fromM, int y, int m, int d) {
        // Year arrows first, then month arrows; from 2024-3 to 2025-7 that is one add-year click
        // and four add-month clicks.
        click(dialog, fromY < y ? R.id.iv_add_year : R.id.iv_sub_year, Math.abs(fromY - y));
        click(dialog, fromM < m ? R.id.iv_add_moon : R.id.iv_sub_moon, Math.abs(fromM - m));
        CalendarView cv = dialog.findViewById(R.id.calendarView);
        // The target day's cell is found by equality with a Calendar built from the same SolarDay.
        tapCell(cv, ((MonthView) cv.mMonthPager.getChildAt(0)).mItems.indexOf(new Calendar(SolarDay.fromYmd(y, m, d))));
    }

    static void click(Dialog dialog, int id, int times) {
        for (int i = 0; i < times; i++) {
            dialog.findViewById(id).performClick();
        }
    }

    static String shown(CalendarView cv) {
        // Cell 17 sits in the grid's third row, which is read here as belonging to the month
        // shown, unlike first- or last-row cells that may hold days of neighbouring months.
        Calendar mid = ((MonthView) cv.mMonthPager.getChildAt(0)).mItems.get(17);
        return mid.year + "-" + mid.month;
    }

    /** Every field of the page against tyme4j for the day, and the horoscope against the api's answer. */
    static void assertPage(CalendarFragment f, int y, int m, int d) {
        View v = f.getView();
        SolarDay sd = SolarDay.fromYmd(y, m, d);
        SixtyCycleDay c = sd.getSixtyCycleDay();
        LunarDay ld = sd.getLunarDay();
        LunarYear ly = ld.getLunarMonth().getLunarYear();
        String sign = sd.getConstellation().getName() + "座";
        assertEquals(y + "年" + m + "月" + d + "日", text(v, R.id.tv_select_date));
        assertEquals(ly.getSixtyCycle() + "年" + ld.getLunarMonth().getName() + ld.getName(), text(v, R.id.tvDayText));
        assertEquals(ld.getLunarMonth().getName() + ld.getName(), text(v, R.id.tvDayPart));
        assertEquals(String.format(f.getString(R.string.t1_lunar), sign, c.getYear() + "年 " + c.getMonth() + "月 "
                + c.getSixtyCycle() + "日", ly.getSixtyCycle(), ly.getSixtyCycle().getEarthBranch().getZodiac()),
                text(v, R.id.tvDetail));
        // The lists print as "[a, b]"; replacing brackets and commas with spaces gives the text
        // the view is expected to hold.
        assertEquals(c.getRecommends().toString().replaceAll("[\\[\\],]", " "), text(v, R.id.tvLeftList));
        assertEquals(c.getAvoids().toString().replaceAll("[\\[\\],]", " "), text(v, R.id.tvRightList));
        ConstTodayBean[] bean = new ConstTodayBean[1];
        // The callback fills bean[0]; the idle that follows lets the answer arrive before it is
        // read.
        ApiManager.constApi().getConstToday(null, sign, (ok, msg, b) -> bean[0] = b);
        idle();
        String[] values = {bean[0].getHealth(), bean[0].getWork(), bean[0].getLove()};
        int[] bars = {R.id.pbHealth, R.id.pbWork, R.id.pbLove}, numbers = {R.id.tvHealth, R.id.tvWork, R.id.tvLove};
        for (int i = 0; i < 3; i++) {
            assertEquals(values[i], text(v, numbers[i]));
            // Each value appears twice: as the number's text and as the bar's progress.
            assertEquals(Integer.parseInt(values[i]), ((SeekBar) v.findViewById(bars[i])).getProgress());
        }
        int lit = 0;
        for (int id : new int[]{R.id.ivSun1, R.id.ivSun2, R.id.ivSun3, R.id.ivSun4, R.id.ivSun5}) {
            lit += shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.sun1 ? 1 : 0;
        }
        // Lit suns are number / 2 + 1, so a number of 5 lights 3 suns and 8 lights all 5.
        assertEquals(Integer.parseInt(bean[0].getNumber()) / 2 + 1, lit);
    }

    @Test
    public void showsTheDayAndReloadsOnATapAndOnADialogPick() {
        CalendarFragment f = openTab();
        java.util.Calendar now = java.util.Calendar.getInstance();
        assertPage(f, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DATE));

        CalendarView cv = f.mDataBinding.calendarView;
        // Taps cell 20 unless its day number is today's, then cell 21, so the tap always selects a
        // different day.
        Calendar tapped = tapCell(cv, ((MonthView) cv.mMonthPager.getChildAt(0)).mItems.get(20).day == now.get(java.util.Calendar.DATE) ? 21 : 20);
        assertPage(f, tapped.year, tapped.month, tapped.day);

        f.getView().findViewById(R.id.tv_select_date).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CalendarView dcv = dialog.findViewById(R.id.calendarView);
        // One tap on a dialog cell both closes the dialog and reloads the page for that day.
        Calendar picked = tapCell(dcv, 16);
        assertFalse(dialog.isShowing());
        assertPage(f, picked.year, picked.month, picked.day);
    }

    @Test
    public void dialogArrowsCrossYearsAndStopAtTheCalendarsEnds() {
        CalendarFragment f = openTab();
        f.getView().findViewById(R.id.tv_select_date).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CalendarView dcv = dialog.findViewById(R.id.calendarView);
        int year = f.selYear;
        // 13 - selMoon clicks step past December into January of the next year; from month 5 that
        // is 8 clicks.
        click(dialog, R.id.iv_add_moon, 13 - f.selMoon);
        assertEquals(year + 1 + "-1", shown(dcv));
        // The clicks would go one year past 2099, but the view stays at 2099.
        click(dialog, R.id.iv_add_year, 2100 - year);
        assertEquals("2099-1", shown(dcv));
        // 199 clicks back from 2099 would reach 1900, yet the year arrows stop at 1901; only the
        // month arrow reaches 1900-12.
        click(dialog, R.id.iv_sub_year, 2099 - 1900);
        assertEquals("1901-1", shown(dcv));
        click(dialog, R.id.iv_sub_moon, 1);
        assertEquals("1900-12", shown(dcv));
        // 11 more reach 1900-01, the calendar's first month; one past it leaves that page shown.
        click(dialog, R.id.iv_sub_moon, 12);
        assertEquals("1900-1", shown(dcv));
        idle();
        // The tab's date follows the dialog's month shown, with no day tapped.
        assertTrue(text(f.getView(), R.id.tv_select_date).startsWith("1900年1月"));
    }

    @Test
    public void leapMonthsAndDaysBeforeTheLunarNewYearShowTheirOwnYears() {
        CalendarFragment f = openTab();
        // 2025-07-25 opens leap month 6; 2026-02-10 is past 立春 (丙午 pillar) but still in lunar year 乙巳.
        for (int[] day : new int[][]{{2025, 7, 25}, {2026, 2, 10}}) {
            f.getView().findViewById(R.id.tv_select_date).performClick();
            idle();
            // selYear and selMoon give the dialog's opening month, from which pick counts the
            // arrow clicks.
            pick(ShadowDialog.getLatestDialog(), f.selYear, f.selMoon, day[0], day[1], day[2]);
            assertPage(f, day[0], day[1], day[2]);
        }
    }
}
