/*
 * Tests HomeRecordActivity against records the first page saves. Three readings on different tabs
 * store a JSON list under "MyRecord" through SPUtil. The history page lists that list in stored
 * order, and each item opens a dialog with its result and its kind label. Clicking the title
 * clears both the list and the stored value.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentFirstBinding;
import flc.ast.fragment.FirstFragment;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeRecordActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyListsSavedRecordsShowsEachUnderItsKindAndTitleClearsThem() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first page is found by its fragment tag "page0" to reach its binding.
        FragmentFirstBinding b = ((FirstFragment) act.getSupportFragmentManager().findFragmentByTag("page0")).mDataBinding;
        b.tvPillarTab.performClick();
        b.tv4.performClick();
        idle();
        b.tvBtnChild.performClick();
        b.etManName.setText("张三");
        b.etWomanName.setText("李四");
        b.tvEntry.performClick();
        idle();
        b.tvMarray.performClick();
        b.etName.setText("王五");
        b.constAddress.performClick();
        // Confirms the address dialog before requesting the third reading.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSureAdd).performClick();
        b.tvAnalysis.performClick();
        idle();
        // Reads the stored list directly, so the assertions compare the screen with what was
        // saved.
        List<MyRecordBean> saved = GsonUtils.fromJson(SPUtil.getString(act, "MyRecord", ""), new TypeToken<List<MyRecordBean>>() {
        }.getType());

        b.ivHistory.performClick();
        Intent started = shadowOf(act).getNextStartedActivity();
        HomeRecordActivity history = Robolectric.buildActivity(HomeRecordActivity.class, started).setup().get();
        idle();
        RecyclerView list = history.mDataBinding.recordList;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        int[] labels = {R.string.luck, R.string.marriage, R.string.career};
        for (int i = 0; i < 3; i++) {
            // Stored records come back with types 3, 2, 1 in list order, matching the labels luck,
            // marriage and career.
            assertEquals(3 - i, saved.get(i).type);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(saved.get(i).result, ((TextView) d.findViewById(R.id.tvText)).getText().toString());
            assertEquals(history.getString(labels[i]), ((TextView) d.findViewById(R.id.tvReText)).getText().toString());
            d.dismiss();
        }

        // Clicking the title hides the list and leaves the stored key empty.
        history.mDataBinding.titleView.performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("", SPUtil.getString(history, "MyRecord", ""));
    }
}
