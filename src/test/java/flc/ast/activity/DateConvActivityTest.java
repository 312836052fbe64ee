/*
 * Tests DateConvActivity, opened from the calendar tab's btn_riqi. A date picked in a calendar
 * dialog plus a day count gives the date that many days before (first tab) or after (llTab2),
 * shown in tvResult as yyyy-MM-dd. The helpers chain together: open, then openDialog to pick, then
 * calc for each count. The tests check the results against java.time.
 */
package flc.ast.activity;

import static flc.ast.fragment.CalendarFragmentTest.idle;
import static flc.ast.fragment.CalendarFragmentTest.openTab;
import static flc.ast.fragment.CalendarFragmentTest.pick;
import static flc.ast.fragment.CalendarFragmentTest.tapCell;
import static flc.ast.fragment.CalendarFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import com.haibin.calendarview.Calendar;
import flc.ast.Toasts;
import flc.ast.R;
import flc.ast.fragment.CalendarFragment;

@RunWith(RobolectricTestRunner.class)
public class DateConvActivityTest {

    /**
     * Robolectric only records the intent the fragment starts, so the activity is built from that
     * intent.
     */
    static DateConvActivity open() {
        CalendarFragment f = openTab();
        f.getView().findViewById(R.id.btn_riqi).performClick();
        return Robolectric.buildActivity(DateConvActivity.class, shadowOf(f.getActivity()).getNextStartedActivity())
                .setup().get();
    }

    static Dialog openDialog(DateConvActivity a) {
        a.findViewById(R.id.ivSelDate).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the result right after the tap, so the calculation must complete synchronously within
     * the click.
     */
    static String calc(DateConvActivity a, String days) {
        ((EditText) a.findViewById(R.id.etDays)).setText(days);
        a.findViewById(R.id.tvCalc).performClick();
        return text(a.getWindow().getDecorView(), R.id.tvResult);
    }

    @Test
    public void pickedDateAndDaysGiveTheDateBeforeOrAfter() {
        DateConvActivity a = open();
        Dialog dialog = openDialog(a);
        // Tapping a cell picks its date and closes the dialog.
        Calendar picked = tapCell(dialog.findViewById(R.id.calendarView), 16);
        assertFalse(dialog.isShowing());
        View v = a.getWindow().getDecorView();
        // The picked date is shown as year年month月day日 without zero padding.
        assertEquals(picked.year + "年" + picked.month + "月" + picked.day + "日", text(v, R.id.tvDate));
        LocalDate date = LocalDate.of(picked.year, picked.month, picked.day);

        assertEquals("往前推算天数", text(v, R.id.tvKind));
        assertEquals(date.minusDays(15).toString(), calc(a, "15"));
        a.findViewById(R.id.llTab2).performClick();
        // Switching to the second tab clears the previous result and changes the label.
        assertEquals("", text(v, R.id.tvResult));
        assertEquals("往后推算天数", text(v, R.id.tvKind));
        assertEquals(date.plusDays(15).toString(), calc(a, "15"));
    }

    @Test
    public void daysCrossLeapDaysAndYearsAndBadInputShowsItsMessage() {
        DateConvActivity a = open();
        Dialog dialog = openDialog(a);
        // Navigates the dialog from the activity's current year and month to 2024-03-01.
        pick(dialog, DateConvActivity.getConvYear(a), DateConvActivity.getConvMonth(a), 2024, 3, 1);
        assertEquals("2024年3月1日", text(a.getWindow().getDecorView(), R.id.tvDate));

        // 2024 is a leap year, so one day back is Feb 29, and 61 days back (1 + 29 + 31) is Dec
        // 31, 2023.
        assertEquals("2024-02-29", calc(a, "1"));
        assertEquals("2023-12-31", calc(a, "61"));
        a.findViewById(R.id.llTab2).performClick();
        // March 2024 to February 2025 contains no Feb 29, so 365 days after 2024-03-01 lands on
        // 2025-03-01.
        assertEquals("2025-03-01", calc(a, "365"));

        // Empty input and input that is not a number each show their own string resource as a
        // toast.
        calc(a, "");
        assertEquals(a.getString(R.string.please_enter_days), Toasts.latest());
        calc(a, "1a");
        assertEquals(a.getString(R.string.days_invalid), Toasts.latest());
    }
}
