/*
 * Tests the home fragment's three panels, an eight-character chart, a marriage match and a
 * four-pillars view, through its data binding. Each test starts a fresh MainActivity and takes the
 * binding of the fragment tagged "page0". Pickers are dialogs of wheel views, set by
 * setCurrentItem or by simulated taps on a wheel (turn). Results are read from the latest dialog,
 * the pillar views and the JSON list stored under the "MyRecord" preference. Expected pillars come
 * from tyme4j's eight-char names for the same solar time; februaryDays and assertWrittenNow are
 * public for reuse.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;
import com.stark.weather.lib.model.bean.DbWeatherCity;
import com.stark.weather.lib.model.db.CityDbHelper;
import com.tyme.solar.SolarTerm;
import com.tyme.solar.SolarTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.Toasts;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentFirstBinding;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {
    /**
     * Year, month, day, hour and minute wheels, in the order pick's index array uses.
     */
    private static final int[] WHEELS = {R.id.wheelView1, R.id.wheelView2, R.id.wheelView3, R.id.wheelHour, R.id.wheelMinute};
    private MainActivity act;
    private FragmentFirstBinding b;

    @Before
    public void start() {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        b = ((FirstFragment) act.getSupportFragmentManager().findFragmentByTag("page0")).mDataBinding;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        String text = Toasts.latest();
        // Reset after reading so each check sees only the toast its own click raised.
        ShadowToast.reset();
        return text;
    }

    private static boolean marked(View v) {
        // A sex counts as marked when its background was created from the china_ drawable.
        return shadowOf(v.getBackground()).getCreatedFromResId() == R.drawable.china_;
    }

    /** Taps the item next to the centre (below for steps > 0) once per step, letting the wheel settle each time. */
    private static void turn(WheelView w, int steps) {
        // One item is taken as 2.5 times 16 sp, so y lands one item below the centre for positive
        // steps and one above for negative ones.
        float ih = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, w.getResources().getDisplayMetrics()) * 2.5f;
        float y = w.getHeight() / 2f + Math.signum(steps) * ih;
        for (int k = 0; k < Math.abs(steps); k++) {
            w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
            w.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, y, 0));
            // One second of looper time lets the wheel settle before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static int days(Dialog d) {
        return ((WheelView) d.findViewById(R.id.wheelView3)).getAdapter().getItemsCount();
    }

    /** February's day count after the year wheel is set to y and the month turned to February. */
    public static int februaryDays(Dialog d, int y) {
        WheelView month = d.findViewById(R.id.wheelView2);
        ((WheelView) d.findViewById(R.id.wheelView1)).setCurrentItem(y - 1950);
        turn(month, 2 - month.getCurrentItem());
        // Going to March first and then back one step makes a real month change that ends on
        // February, even when the wheel already showed February.
        turn(month, -1);
        return days(d);
    }

    /** The text the wheel draws in its centre colour. */
    private static String centre(WheelView w) {
        List<String> drawn = new ArrayList<>();
        w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Only drawText calls are captured; exactly one text must be drawn in #682E01, or
                // the assertion below fails.
                if (paint.getColor() == Color.parseColor("#682E01")) {
                    drawn.add(text);
                }
            }
        });
        assertEquals(1, drawn.size());
        return drawn.get(0);
    }

    /** The written text is the minute the picker opened on (this one or the one before), in the given year. */
    public static void assertWrittenNow(String pattern, int year, LocalDateTime before, String written) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern(pattern);
        // Both candidates take the given year, because a picker may open on a year other than the
        // current one; the marriage picker opens 21 years back.
        String then = before.withYear(year).format(f), now = LocalDateTime.now().withYear(year).format(f);
        assertTrue(written, written.equals(then) || written.equals(now));
    }

    private Dialog open(View field) {
        field.performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /** Picks y-m-d h:mi on the wheels of the field's picker (the month by tapping) and confirms. */
    private void pick(View field, int y, int m, int d, int h, int mi) {
        Dialog dlg = open(field);
        // The day wheel opens centred on today's day of month as two digits, such as "05".
        assertEquals(String.format("%02d", LocalDate.now().getDayOfMonth()), centre(dlg.findViewById(R.id.wheelView3)));
        WheelView month = dlg.findViewById(R.id.wheelView2);
        // The month is turned by taps first; then every wheel is set by index: year from 1950,
        // month and day zero-based, hour and minute as is.
        turn(month, m - 1 - month.getCurrentItem());
        int[] at = {y - 1950, m - 1, d - 1, h, mi};
        for (int i = 0; i < 5; i++) {
            ((WheelView) dlg.findViewById(WHEELS[i])).setCurrentItem(at[i]);
        }
        dlg.findViewById(R.id.tvSure).performClick();
        idle();
        assertFalse(dlg.isShowing());
    }

    private void city(int index) {
        Dialog d = open(b.constAddress);
        ((WheelView) d.findViewById(R.id.wheelAdd)).setCurrentItem(index);
        d.findViewById(R.id.tvSureAdd).performClick();
    }

    private List<MyRecordBean> records() {
        // An empty preference parses to null, which the missing-field tests rely on.
        return GsonUtils.fromJson(SPUtil.getString(act, "MyRecord", ""), new TypeToken<List<MyRecordBean>>() {
        }.getType());
    }

    /** A text of the latest dialog: R.id.tvText the result, R.id.tvReText its label. */
    private static String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private String pillars() {
        return b.tvPillar1.getText() + " " + b.tvPillar2.getText() + " " + b.tvPillar3.getText() + " " + b.tvPillar4.getText();
    }

    private static String tyme(int y, int m, int d, int h, int mi) {
        // Seconds are fixed at 0; the name is tyme4j's eight characters for the lunar hour of that
        // solar time.
        return SolarTime.fromYmdHms(y, m, d, h, mi, 0).getLunarHour().getEightChar().getName();
    }

    @Test
    public void tabsSwitchPanelsAndClearInputsAndSexMarksOne() {
        assertEquals(View.VISIBLE, b.llTab1.getVisibility());
        b.ivGirl.performClick();
        assertTrue(marked(b.ivGirlBg));
        assertFalse(marked(b.ivBoyBg));
        b.ivBoy.performClick();
        assertTrue(marked(b.ivBoyBg));
        assertFalse(marked(b.ivGirlBg));
        b.ivGirl.performClick();
        b.etName.setText("张三");
        city(2);
        // tabs[k] belongs with panels[k]; note that tvMarray shows llTab1.
        View[] tabs = {b.tvBtnChild, b.tvPillarTab, b.tvMarray};
        View[] panels = {b.llTab2, b.llTab3, b.llTab1};
        for (int k = 0; k < 3; k++) {
            b.etManName.setText("甲");
            b.etWomanName.setText("乙");
            tabs[k].performClick();
            for (int j = 0; j < 3; j++) {
                assertEquals(j == k ? View.VISIBLE : View.GONE, panels[j].getVisibility());
                // The selected tab is the only one with no background.
                assertEquals(j == k, tabs[j].getBackground() == null);
            }
            // Every tab switch clears the three name fields and the birthplace, and resets the sex
            // to boy even though girl was chosen.
            assertEquals("", b.etName.getText().toString() + b.etManName.getText() + b.etWomanName.getText() + b.constAddress.getText());
            assertTrue(marked(b.ivBoyBg));
            assertFalse(marked(b.ivGirlBg));
        }
    }

    @Test
    public void timePickerFillsItsFieldMonthSetsDayCountCancelKeeps() {
        String before = b.tvTime.getText().toString();
        Dialog d = open(b.tvTime);
        WheelView month = d.findViewById(R.id.wheelView2);
        int year = YearMonth.now().getYear();
        // Twelve single taps walk a full cycle of months, and the day count is checked against
        // each month's length in the current year.
        for (int k = 0; k < 12; k++) {
            turn(month, 1);
            assertEquals(YearMonth.of(year, month.getCurrentItem() + 1).lengthOfMonth(), days(d));
        }
        assertEquals(29, februaryDays(d, 1992));
        assertEquals(28, februaryDays(d, 2026));
        ((WheelView) d.findViewById(R.id.wheelView1)).setCurrentItem(10);
        d.findViewById(R.id.tvCancel).performClick();
        assertFalse(d.isShowing());
        assertEquals(before, b.tvTime.getText().toString());

        TextView[] fields = {b.tvTime, b.tvstartime, b.tvWomenStart, b.tvFourTime};
        for (int k = 0; k < 4; k++) {
            String[] was = {b.tvTime.getText().toString(), b.tvstartime.getText().toString(), b.tvWomenStart.getText().toString(), b.tvFourTime.getText().toString()};
            pick(fields[k], 1990 - k, 1 + 3 * k, 31 - k, 5 + k, 9 * k);
            for (int j = 0; j < 4; j++) {
                // Each field gets its own date and only that field changes; for k = 1 it is
                // 1989-4-30 06:09, with month and day unpadded and hour and minute padded.
                String want = j != k ? was[j] : String.format("%d-%d-%d %02d:%02d", 1990 - k, 1 + 3 * k, 31 - k, 5 + k, 9 * k);
                assertEquals(want, fields[j].getText().toString());
            }
        }
    }

    @Test
    public void birthplacePickerListsTheCityDataAndWritesTheChoice() {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TreeSet<String> all = new TreeSet<>(), shown = new TreeSet<>();
        for (DbWeatherCity p : CityDbHelper.getProvinces()) {
            for (DbWeatherCity c : CityDbHelper.getCityInProvince(p.province)) {
                all.add(c.city);
            }
        }
        Dialog d = open(b.constAddress);
        WheelView wheel = d.findViewById(R.id.wheelAdd);
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            shown.add(wheel.getAdapter().getItem(i).toString());
        }
        assertEquals(all.size(), wheel.getAdapter().getItemsCount());
        assertEquals(all, shown);
        wheel.setCurrentItem(7);
        d.findViewById(R.id.tvSureAdd).performClick();
        assertFalse(d.isShowing());
        assertEquals(wheel.getAdapter().getItem(7).toString(), b.constAddress.getText().toString());
    }

    @Test
    public void eightCharChartShowsTheReadingAndSavesARecord() {
        b.etName.setText("张三");
        b.ivGirl.performClick();
        pick(b.tvTime, 1990, 4, 30, 7, 5);
        city(7);
        b.tvAnalysis.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The text contains 坤造 and tyme4j's eight characters, taken for 07:00, the same lunar hour
        // as the chosen 07:05.
        assertTrue(text(R.id.tvText), text(R.id.tvText).contains("坤造") && text(R.id.tvText).contains("八字：" + tyme(1990, 4, 30, 7, 0)));
        assertEquals(act.getString(R.string.st_evaluation_rate), text(R.id.tvReText));
        MyRecordBean r = records().get(0);
        assertEquals(1, records().size());
        // A chart record has type 1; label1 holds the sex, and name2 holds the birthplace.
        assertEquals("1 张三 女 1990-4-30 07:05 " + b.constAddress.getText() + " " + text(R.id.tvText),
                r.type + " " + r.name1 + " " + r.label1 + " " + r.birth1 + " " + r.name2 + " " + r.result);
    }

    @Test
    public void eightCharChartMissingFieldShowsItsMessage() {
        b.tvAnalysis.performClick();
        // Checks run in order (name, then sex, then time), and the first one missing raises its
        // toast and stops.
        assertEquals(act.getString(R.string.entry_your_home), toast());
        b.etName.setText("张三");
        b.tvAnalysis.performClick();
        assertEquals(act.getString(R.string.please_choice_sex), toast());
        // A city is chosen but the time is blanked, so only the time check can fail.
        city(0);
        b.tvTime.setText("");
        b.tvAnalysis.performClick();
        assertEquals(act.getString(R.string.please_choice_time), toast());
        idle();
        // No failed check opened a dialog or saved a record.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && records() == null);
    }

    @Test
    public void marriageMatchShowsTheReadingAndSavesARecord() {
        b.tvBtnChild.performClick();
        b.etManName.setText("张三");
        b.etWomanName.setText("李四");
        pick(b.tvstartime, 1990, 6, 30, 7, 5);
        pick(b.tvWomenStart, 1992, 8, 31, 23, 59);
        b.tvEntry.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // 1990 is a horse year and 1992 a monkey year.
        assertTrue(text(R.id.tvText), text(R.id.tvText).contains("本人属马，对方属猴"));
        assertEquals(act.getString(R.string.result_good), text(R.id.tvReText));
        MyRecordBean r = records().get(0);
        assertEquals("2 张三 1990-6-30 07:05 李四 1992-8-31 23:59 " + text(R.id.tvText),
                r.type + " " + r.name1 + " " + r.birth1 + " " + r.name2 + " " + r.birth2 + " " + r.result);
    }

    @Test
    public void marriagePickerUnturnedShowsAndWritesTodayOnItsLastYear() {
        b.tvBtnChild.performClick();
        LocalDateTime before = LocalDateTime.now();
        Dialog d = open(b.tvstartime);
        // The list holds 1950 to now - 21, the year nearest today.
        int year = before.getYear() - 21;
        assertEquals(String.valueOf(year), centre(d.findViewById(R.id.wheelView1)));
        // Untouched wheels write the current date and minute, in that last year.
        d.findViewById(R.id.tvSure).performClick();
        assertWrittenNow("yyyy-M-d HH:mm", year, before, b.tvstartime.getText().toString());
    }

    @Test
    public void marriageMatchMissingFieldShowsItsMessage() {
        b.tvBtnChild.performClick();
        b.tvEntry.performClick();
        assertEquals(act.getString(R.string.entry_your_home), toast());
        b.etManName.setText("张三");
        b.tvEntry.performClick();
        // A missing woman's name raises the same message as a missing man's name.
        assertEquals(act.getString(R.string.entry_your_home), toast());
        b.etWomanName.setText("李四");
        b.tvWomenStart.setText("");
        b.tvEntry.performClick();
        assertEquals(act.getString(R.string.please_choice_time), toast());
        idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && records() == null);
    }

    @Test
    public void fourPillarsShowTheTymePillarsAndSaveARecord() {
        b.tvPillarTab.performClick();
        pick(b.tvFourTime, 2000, 1, 31, 23, 30);
        b.tv4.performClick();
        idle();
        // The four pillar views, joined by spaces, equal tyme4j's name for 2000-1-31 23:30.
        assertEquals(tyme(2000, 1, 31, 23, 30), pillars());
        MyRecordBean r = records().get(0);
        // A pillar record has type 3 and keeps the time the field showed.
        assertEquals("3 2000-1-31 23:30", r.type + " " + r.birth1);
        assertTrue(r.result.contains(b.tvPillar1.getText()) && r.result.contains(b.tvPillar4.getText()));
    }

    @Test
    public void fourPillarsAgreeWithTymeForPickerDates() throws Exception {
        // Sets the static paid field of that class to true by reflection for this test only; the
        // finally block sets it back so later tests start with false.
        Field paid = Class.forName("stark.common.basic.event.usersys.BillingStandIn").getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            // 立春 2024 at 16:27 starts the year and month pillars; 23:00 starts the next day's pillar
            String[][] known = {{"2024-2-4 16:20", "癸卯 乙丑 戊戌 庚申"}, {"2024-2-4 16:40", "甲辰 丙寅 戊戌 庚申"},
                    {"2023-10-10 23:30", "癸卯 壬戌 壬寅 庚子"}};
            for (String[] k : known) {
                b.tvFourTime.setText(k[0]);
                b.tv4.performClick();
                idle();
                assertEquals(k[0], k[1], pillars());
            }
            List<SolarTime> times = new ArrayList<>();
            // days from 1950 to the picker's last year, and a minute either side of each solar term of two years
            for (SolarTime t = SolarTime.fromYmdHms(1950, 1, 1, 0, 0, 0); t.getYear() < YearMonth.now().getYear() + 20; t = t.next(86400 * 97 + 3600 * 5 + 60 * 7)) {
                times.add(t);
            }
            for (int y : new int[]{1950, 2033}) {
                for (int i = 0; i < 24; i++) {
                    SolarTime t = SolarTerm.fromIndex(y, i).getJulianDay().getSolarTime();
                    // A minute before and a minute after each of the 24 terms covers the moment
                    // the year and month pillars change.
                    times.add(t.next(-60));
                    times.add(t.next(60));
                }
            }
            for (SolarTime t : times) {
                b.tvFourTime.setText(String.format("%d-%d-%d %02d:%02d", t.getYear(), t.getMonth(), t.getDay(), t.getHour(), t.getMinute()));
                b.tv4.performClick();
                idle();
                // Resets the record list after each click, so the stored list does not grow over
                // the hundreds of dates tried.
                SPUtil.putString(act, "MyRecord", "");
                // The message is the input date, so a failing case names itself.
                assertEquals(b.tvFourTime.getText().toString(), tyme(t.getYear(), t.getMonth(), t.getDay(), t.getHour(), t.getMinute()), pillars());
            }
        } finally {
            paid.set(null, false);
        }
    }
}
