/*
 * Checks that the three readings (eight-character chart, marriage match and four pillars) and the
 * name analysis each allow three uses, keep a separate count per feature, keep those counts when
 * activities are recreated, and allow a further use once the static paid flag is set. The test
 * drives the main screen's first fragment and two other activities by clicks. It reads results
 * from started intents, from the visibility of the analysis results and from the saved record
 * string. Every click is followed by running the main looper, so posted work finishes before the
 * next check.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.activity.AnalysisActivity;
import flc.ast.activity.NameListActivity;
import flc.ast.activity.NamingActivity;
import flc.ast.databinding.FragmentFirstBinding;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class FreeUseCheckTest {

    @Test
    public void eachFeatureRunsThreeFreeTimesOnItsOwnCountUntilPaid() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        idle();
        // The first page's fragment is found by its tag page0, and its binding is kept so its text
        // fields can be filled while the clicks go through the activity.
        FragmentFirstBinding first = ((FirstFragment) main.getSupportFragmentManager().findFragmentByTag("page0")).mDataBinding;

        main.findViewById(R.id.ivNaming).performClick();
        NamingActivity naming = Robolectric.buildActivity(NamingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        naming.mDataBinding.etName.setText("张");
        for (int i = 0; i < 4; i++) {
            click(naming, R.id.ivName);
            // getNextStartedActivity takes the intent off the queue, so each of the four rounds
            // checks a fresh launch; the name list opens every time, unlike the counted features
            // below.
            assertEquals(NameListActivity.class.getName(), shadowOf(naming).getNextStartedActivity().getComponent().getClassName());
        }

        click(main, R.id.tvMarray);
        first.etName.setText("北京");
        click(main, R.id.constAddress);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSureAdd).performClick();
        // After its inputs are filled, each of the three readings is tried four times.
        clicks(main, R.id.tvAnalysis, 4);
        click(main, R.id.tvBtnChild);
        first.etManName.setText("北京");
        first.etWomanName.setText("上海");
        clicks(main, R.id.tvEntry, 4);
        click(main, R.id.tvPillarTab);
        clicks(main, R.id.tv4, 4);
        // Three saves per type means the fourth try of each was refused, and one type's tries did
        // not use up another's.
        assertEquals("3 3 3", records(main));

        main.findViewById(R.id.ivAnalysis).performClick();
        ActivityController<AnalysisActivity> analysis =
                Robolectric.buildActivity(AnalysisActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Three shown results followed by a refused fourth give 1110.
        assertEquals("1110", analyses(analysis.get(), 4));
        analysis.recreate();
        // Recreating both activities checks that the counts outlive the activity instances, since
        // one more try of each is still refused.
        start.recreate();
        main = start.get();
        idle();
        clicks(main, R.id.tv4, 1);
        assertEquals("0", analyses(analysis.get(), 1));
        assertEquals("3 3 3", records(main));

        Field paid = Class.forName("stark.common.basic.event.usersys.BillingStandIn").getDeclaredField("paid");
        paid.setAccessible(true);
        // The field is static, so null is passed as the target; the finally block clears it again
        // so it cannot carry over into other tests run in the same process.
        paid.setBoolean(null, true);
        try {
            clicks(main, R.id.tv4, 1);
            assertEquals("1", analyses(analysis.get(), 1));
            // Only the four-pillars count moves, from 3 to 4.
            assertEquals("3 3 4", records(main));
        } finally {
            paid.setBoolean(null, false);
        }
    }

    /** Enters a full name and asks for its analysis; one digit per time: 1 if the results showed. */
    private static String analyses(AnalysisActivity analysis, int times) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < times; i++) {
            // Clearing the field before setting the name makes every round an actual edit of the
            // text.
            analysis.mDataBinding.etName.setText("");
            analysis.mDataBinding.etName.setText("张 三");
            click(analysis, R.id.ivAnalyze);
            shown.append(analysis.mDataBinding.resultLayout.getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return shown.toString();
    }

    /** Saved readings per type: eight-character chart, marriage match, four pillars. */
    private static String records(Activity activity) {
        String saved = SPUtil.getString(activity, "MyRecord", "");
        StringBuilder counts = new StringBuilder();
        for (int type = 1; type <= 3; type++) {
            // Counting by splitting: a string holding "type":2 twice between other text splits
            // into three pieces, so 3 - 1 = 2.
            counts.append(type > 1 ? " " : "").append(saved.split("\"type\":" + type).length - 1);
        }
        return counts.toString();
    }

    private static void clicks(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            click(activity, id);
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Robolectric holds posted main-thread work until the looper is idled, so this runs it
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
