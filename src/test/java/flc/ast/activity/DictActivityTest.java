/*
 * Tests DictActivity's surname list. The first page holds five entries, pulling up appends the
 * next five, and pulling down reloads the first page. A quick-pick grid fills the search box, and
 * a search replaces the list with its matches, which survive pulls until the search is cleared.
 * Tapping an entry opens BaseWebviewActivity titled with the entry name and loading its URL.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import flc.ast.R;
import flc.ast.adapter.HomeAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class DictActivityTest {

    /** Scrolls the list to the end the finger pulls away from, then drags the refresh layout by dy. */
    private static void pull(DictActivity d, int dy) {
        View layout = d.mDataBinding.refreshLayout;
        // A negative dy scrolls the list toward its end and a positive dy toward its start, so the
        // drag that follows reaches the refresh layout's load or refresh edge.
        d.mDataBinding.rvResource.scrollBy(0, -dy * 100);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A synthetic drag 50 ms per step: down at y 100, moves by a tenth of dy and then all of
        // it, and up at the final position.
        int[] ys = {100, 100 + dy / 10, 100 + dy, 100 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }
        // Two seconds lets the refresh animation and the data callbacks finish before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static HomeAdapter adapter(DictActivity d) {
        return (HomeAdapter) d.mDataBinding.rvResource.getAdapter();
    }

    private static String names(DictActivity d) {
        StringBuilder sb = new StringBuilder();
        // Concatenates the entry names in list order, so a single string captures both content and
        // order.
        for (StkResBean b : adapter(d).getData()) sb.append(b.getName());
        return sb.toString();
    }

    @Test
    public void quickPickSearchPullsAndOpensEntry() {
        DictActivity d = NamingActivityTest.fromHome(R.id.ivDicrt, DictActivity.class);
        assertEquals("王李张刘陈", names(d));
        // Finger moving up by 400 loads the next page.
        pull(d, -400);
        assertEquals("王李张刘陈杨黄赵吴周", names(d));
        pull(d, 400);
        assertEquals("王李张刘陈", names(d));

        // Child 6 of the quick-pick grid only fills the search text, and the list changes after
        // the search button is pressed.
        d.mDataBinding.rvName.getChildAt(6).performClick();
        assertEquals("黄", d.mDataBinding.etSearch.getText().toString());
        d.mDataBinding.searchView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("黄", names(d));

        d.mDataBinding.rvResource.getChildAt(0).performClick();
        BaseWebviewActivity web = NamingActivityTest.next(d, BaseWebviewActivity.class);
        assertEquals("黄", web.getTitle());
        WebView w = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // The web view is the first child of the content view, and it loads the tapped item's URL.
        assertEquals(adapter(d).getItem(0).getUrl(), shadowOf(w).getLastLoadedUrl());
    }

    @Test
    public void searchKeepsItsKeywordAcrossPullsUntilCleared() {
        DictActivity d = Robolectric.buildActivity(DictActivity.class).setup().get();
        d.mDataBinding.etSearch.setText("马");
        d.mDataBinding.searchView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search matches entries that contain the keyword, so both 马 and 司马 appear.
        assertEquals("马司马", names(d));
        pull(d, -400);
        assertEquals("马司马", names(d));
        pull(d, 400);
        assertEquals("马司马", names(d));

        d.mDataBinding.etSearch.setText("");
        d.mDataBinding.searchView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王李张刘陈", names(d));
    }
}
