/*
 * Checks MainActivity's tab bar. After launch the first page's fragment is visible, and each tab
 * click leaves only the matching page's fragment visible. The main looper is drained after setup
 * and after each click so that fragment transactions finish before assertShown inspects the
 * manager.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.FirstFragment;
import flc.ast.fragment.StarSignFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheFirstTabAndEachTabShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertShown(fm, FirstFragment.class);

        activity.findViewById(R.id.tabCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(fm, CalendarFragment.class);

        activity.findViewById(R.id.tabStar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(fm, StarSignFragment.class);

        activity.findViewById(R.id.tabFirst).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(fm, FirstFragment.class);
    }

    /**
     * Goes through every fragment the manager holds. The fragment of the given class must be
     * visible with a shown view, every other fragment must not be visible, and the check fails if
     * no fragment of that class exists.
     */
    private static void assertShown(FragmentManager fm, Class<?> page) {
        boolean found = false;
        for (Fragment f : fm.getFragments()) {
            if (page.isInstance(f)) {
                found = true;
                assertTrue(f.isVisible() && f.getView().isShown());
            } else {
                assertFalse(f.isVisible());
            }
        }
        assertTrue(found);
    }
}
