/*
 * Tests the star-sign page, the fragment tagged page2 behind the main screen's star tab. It must
 * open on the sign of the clock's current day. After a sign is picked from a dialog list, it must
 * show that sign's name, date range, and the day's and year's texts from the const api. Each test
 * sets Robolectric's clock, builds a fresh main activity, opens the tab and reads a fixed list of
 * text views. Boundary days in January, March and December check on which day the sign changes.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.R;
import stark.common.apis.ApiManager;
import stark.common.apis.base.ConstTodayBean;
import stark.common.apis.base.ConstYearBean;

/** Instrumenting the fragment lets its System.currentTimeMillis() follow Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "flc.ast.fragment")
public class StarSignFragmentTest {

    /**
     * Index 0 is the sign name, 1 to 4 are the info lines, and 5 to 11 are the seven api texts
     * that the tests compare as subList(5, 12).
     */
    private static final int[] TEXTS = {R.id.tvStar, R.id.tvSignInfo1, R.id.tvSignInfo2, R.id.tvSignInfo3,
            R.id.tvSignInfo4, R.id.tvLine1, R.id.tvLine2, R.id.tvLine3, R.id.tvLine4, R.id.tvLine5, R.id.tvLine6,
            R.id.tvLine7};

    @Test
    public void opensOnTodaysSignAndPickingASignShowsItsTexts() {
        // Calendar months count from 0, so this is 17 December, inside the date range the page
        // shows for that sign.
        View page = openStarTab(2026, Calendar.DECEMBER, 17);
        List<String> before = texts(page);
        assertEquals("射手座", before.get(0));
        assertEquals("星座：射手座", before.get(1));
        assertEquals("日期：11月23日－12月21日", before.get(2));
        // The temper list holds seven entries.
        assertEquals(7, ((RecyclerView) page.findViewById(R.id.rvTemper)).getAdapter().getItemCount());

        page.findViewById(R.id.btn_star_sel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv_sel_star);
        assertEquals(12, list.getAdapter().getItemCount());
        // A RecyclerView has no row views until it is measured and laid out, so a 400 by 4000 pass
        // is forced to give the picked position a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 4000);
        // The row's label is checked before it is clicked, so a change in list order fails here
        // rather than at the texts.
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("金牛座", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        List<String> after = texts(page);
        assertEquals("金牛座", after.get(0));
        assertEquals("星座：金牛座", after.get(1));
        assertEquals("日期：4月20日－5月20日", after.get(2));
        // The day's and the year's texts are the ones the api gives for the picked sign.
        List<Object> answers = new ArrayList<>();
        ApiManager.constApi().getConstToday(null, "金牛座", (ok, msg, data) -> answers.add(data));
        ApiManager.constApi().getConstYear(null, "金牛座", (ok, msg, data) -> answers.add(data));
        // The api callbacks run on the main looper, so idling lets both answers arrive before they
        // are read as the day's bean and then the year's bean.
        shadowOf(Looper.getMainLooper()).idle();
        ConstTodayBean today = (ConstTodayBean) answers.get(0);
        ConstYearBean year = (ConstYearBean) answers.get(1);
        // In order, the seven lines are the day's summary and friend sign, then the year's first
        // career, finance, love and health entries and its first mima text.
        assertEquals(List.of(today.getSummary(), today.getQFriend(), year.getCareer().get(0),
                year.getFinance().get(0), year.getLove().get(0), year.getHealth().get(0),
                year.getMima().getText().get(0)), after.subList(5, 12));
        // Guards against both signs giving the same texts, which would let the previous check pass
        // without any update.
        assertNotEquals(before.subList(5, 12), after.subList(5, 12));
    }

    @Test
    public void theSignChangesOnItsFirstDay() {
        // The first day of January's sign, of March's and of December's, each with the day before it.
        // The clock only goes forward, so the days are visited in order.
        int[][] days = {{0, 19}, {0, 20}, {2, 20}, {2, 21}, {11, 21}, {11, 22}};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "射手座", "摩羯座"};
        for (int i = 0; i < days.length; i++) {
            assertEquals(signs[i], texts(openStarTab(2027, days[i][0], days[i][1])).get(0));
        }
    }

    private static View openStarTab(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        now.set(year, month, day, 12, 0, 0);
        SystemClock.setCurrentTimeMillis(now.getTimeInMillis());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tabStar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The star page is the fragment tagged page2, and its root view holds the text views that
        // texts reads.
        return activity.getSupportFragmentManager().findFragmentByTag("page2").getView();
    }

    private static List<String> texts(View page) {
        List<String> texts = new ArrayList<>();
        for (int id : TEXTS) {
            texts.add(((TextView) page.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
