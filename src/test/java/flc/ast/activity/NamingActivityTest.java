/*
 * Tests the naming flow: from the launcher's home tab into NamingActivity, through its birth-time
 * picker, to a name list filtered by a keyword and the definition screen of a tapped name. next
 * idles the main looper both before reading the started intent and after building the new
 * activity, so work posted on either side has run before assertions. fromHome and next have
 * package access so other tests can reuse them; search fills surname and keyword, taps the search
 * icon and returns the list screen it started.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Toasts;

import java.time.LocalDateTime;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.adapter.FullNameAdapter;
import flc.ast.fragment.FirstFragmentTest;
import stark.common.bean.StkNamingBean;

@RunWith(RobolectricTestRunner.class)
public class NamingActivityTest {

    /** Idles, then builds the activity the last one started, which must be cls. */
    static <A extends Activity> A next(Activity from, Class<A> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if a different screen was started, instead of building the wrong class
        // from its intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Launcher, home tab, tap on its entry icon. */
    static <A extends Activity> A fromHome(int icon, Class<A> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(icon).performClick();
        return next(main, cls);
    }

    private static NameListActivity search(NamingActivity naming, String surname, String keyword) {
        naming.mDataBinding.etName.setText(surname);
        naming.mDataBinding.etKeyword.setText(keyword);
        naming.mDataBinding.ivName.performClick();
        return next(naming, NameListActivity.class);
    }

    private static List<StkNamingBean.NameInfo> shown(NameListActivity list) {
        // Reads the adapter's data rather than the views, so rows not laid out are checked too.
        return ((FullNameAdapter) list.mDataBinding.recycleView.getAdapter()).getData();
    }

    @Test
    public void namingListsNamesWithoutKeywordCharsAndTapOpensDefinition() {
        NamingActivity naming = fromHome(R.id.ivNaming, NamingActivity.class);
        naming.mDataBinding.ivName.performClick();
        // With no surname, the search icon only raises this toast.
        assertEquals("请输入姓氏", Toasts.latest());

        LocalDateTime before = LocalDateTime.now();
        naming.mDataBinding.tvTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSure).performClick();
        // Confirming untouched wheels writes the current minute; the helper also accepts the
        // minute before, in case the clock rolled over.
        FirstFragmentTest.assertWrittenNow("yyyy-MM-dd HH:mm", before.getYear(), before, naming.mDataBinding.tvTime.getText().toString());
        naming.mDataBinding.tvTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The day wheel follows the year wheel: February has 29 days in 1992 and 28 in 2026.
        assertEquals(29, FirstFragmentTest.februaryDays(dialog, 1992));
        assertEquals(28, FirstFragmentTest.februaryDays(dialog, 2026));
        int[] wheels = {R.id.wheelView1, R.id.wheelView2, R.id.wheelView3, R.id.wheelHour, R.id.wheelMinute};
        // The year wheel starts at 1950, so index 51 is 2001; month and day are zero-based (4 is
        // May, 9 is the 10th) and hour and minute are used as is, giving 2001-05-10 08:30.
        int[] picks = {2001 - 1950, 4, 9, 8, 30};
        for (int i = 0; i < 5; i++) {
            ((WheelView) dialog.findViewById(wheels[i])).setCurrentItem(picks[i]);
        }
        dialog.findViewById(R.id.tvSure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("2001-05-10 08:30", naming.mDataBinding.tvTime.getText().toString());

        naming.mDataBinding.ivGirl.performClick();
        NameListActivity list = search(naming, "李", "雨欣");
        List<StkNamingBean.NameInfo> shown = shown(list);
        // The keyword removes some names but leaves more than 20, and no shown name contains
        // either keyword character.
        assertTrue(shown.size() > 20 && shown.size() < NameListActivity.nameList.size());
        for (StkNamingBean.NameInfo n : shown) {
            assertFalse(n.name, n.name.contains("雨") || n.name.contains("欣"));
        }
        assertEquals("菲", shown.get(0).name);

        // Tapping the first row opens the definition of the first shown name.
        list.mDataBinding.recycleView.getChildAt(0).performClick();
        DefinitionActivity def = next(list, DefinitionActivity.class);
        assertEquals("菲：水山蹇", def.mDataBinding.titleView.getText().toString());
    }

    @Test
    public void noKeywordKeepsEveryName() {
        // Built with no launching intent; the list still gets its surname from the search fields.
        NamingActivity naming = Robolectric.buildActivity(NamingActivity.class).setup().get();
        List<StkNamingBean.NameInfo> shown = shown(search(naming, "欧阳", ""));
        // An empty keyword keeps the whole static nameList in order, and the entries carry the
        // two-character surname.
        assertEquals(NameListActivity.nameList, shown);
        assertEquals("欧阳", shown.get(0).surname);
    }
}
