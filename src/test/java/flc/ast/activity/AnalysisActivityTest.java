/*
 * Tests AnalysisActivity, which reads a name typed as a surname and a given name separated by a
 * space, one or two characters each. It shows stroke counts and derived grid numbers in tvIntro,
 * six sections in the TextAdapter and a summary. Any rejected input shows a toast and hides the
 * result layout. Worked numbers from the asserts: surname 胡 with 11 strokes gives 天格 12, and 朱6
 * plus 志7 gives 人格 13.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.Toasts;

import java.util.List;

import flc.ast.R;
import flc.ast.adapter.TextAdapter;
import flc.ast.bean.MyTextBean;

@RunWith(RobolectricTestRunner.class)
public class AnalysisActivityTest {

    @Test
    public void fullNameGivesIntroSectionsAndSummary() {
        // Reaches the activity through the home page's ivAnalysis button, using
        // NamingActivityTest's helper.
        AnalysisActivity a = NamingActivityTest.fromHome(R.id.ivAnalysis, AnalysisActivity.class);
        a.mDataBinding.etName.setText("李 小龙");
        a.mDataBinding.analyzeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.mDataBinding.resultLayout.getVisibility());
        String intro = a.mDataBinding.tvIntro.getText().toString();
        // The name is shown with its space removed, and the intro ends with the total grid and its
        // element.
        assertTrue(intro, intro.startsWith("姓名「李小龙」按康熙字典笔画计算：李7画") && intro.endsWith("总格26属土"));
        List<MyTextBean> sections = ((TextAdapter) a.mDataBinding.rvText.getAdapter()).getData();
        assertEquals(6, sections.size());
        assertEquals("【天格】", sections.get(0).getT1());
        // The sixth section starts with the elements of the three grids on their own line.
        assertTrue(sections.get(5).label.startsWith("天格金，人格水，地格水\n"));
        assertTrue(a.mDataBinding.tvSummary.getText().toString().startsWith("五格之中吉数1个"));

        // Emptying the field hides the result without pressing analyze.
        a.mDataBinding.etName.setText("");
        assertEquals(View.GONE, a.mDataBinding.resultLayout.getVisibility());
    }

    /** Kangxi counts of characters that are standard characters themselves (not a traditional form's). */
    @Test
    public void strokeCountsAreKangxiCountsOfTheCharactersThemselves() {
        AnalysisActivity a = Robolectric.buildActivity(AnalysisActivity.class).setup().get();
        a.mDataBinding.etName.setText("胡 歌");
        a.mDataBinding.analyzeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String intro = a.mDataBinding.tvIntro.getText().toString();
        // 胡11 plus 歌14 gives 总格 25, and the single-character surname gives 11 + 1 = 12 for 天格.
        assertTrue(intro, intro.contains("胡11画，歌14画") && intro.contains("天格12") && intro.contains("总格25"));
        String reading = ((TextAdapter) a.mDataBinding.rvText.getAdapter()).getData().get(5).label;
        assertTrue(reading, reading.contains("土与土比和，性情相近"));

        a.mDataBinding.etName.setText("朱 志明");
        a.mDataBinding.analyzeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        intro = a.mDataBinding.tvIntro.getText().toString();
        // 6 + 7 + 8 = 21 for 总格.
        assertTrue(intro, intro.contains("朱6画，志7画，明8画") && intro.contains("人格13") && intro.contains("总格21"));
    }

    @Test
    public void emptyAndMalformedInputsShowTheirMessages() {
        AnalysisActivity a = Robolectric.buildActivity(AnalysisActivity.class).setup().get();
        // Empty input has its own message. A name with no space, a four-character surname and a
        // three-character given name all share the format message.
        String[][] cases = {{"", "请输入姓名"}, {"李小龙", "请输入姓和名，用空格隔开，各1～2个字"},
                {"欧阳修文 明", "请输入姓和名，用空格隔开，各1～2个字"}, {"李 小龙飞", "请输入姓和名，用空格隔开，各1～2个字"}};
        for (String[] c : cases) {
            // Clearing earlier toasts makes Toasts.latest report only this case's message.
            ShadowToast.reset();
            a.mDataBinding.etName.setText(c[0]);
            a.mDataBinding.analyzeButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[0], c[1], Toasts.latest());
            assertEquals(View.GONE, a.mDataBinding.resultLayout.getVisibility());
        }
        // A character without a known stroke count fails the request: the reading shown before is hidden.
        for (String name : new String[] {"李 小龙", "李 龘"}) {
            a.mDataBinding.etName.setText(name);
            a.mDataBinding.analyzeButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, a.mDataBinding.resultLayout.getVisibility());
    }
}
