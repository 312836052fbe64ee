package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAnalysisBindingImpl extends ActivityAnalysisBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. It is read and written only under the lock on
     * this.
     */
    public long mDirtyFlags;

    static {
        // The indexes run from 1 to 9 without gaps.
        sViewsWithIds.put(2131362236, 1);
        sViewsWithIds.put(2131361981, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362234, 4);
        sViewsWithIds.put(2131362977, 5);
        sViewsWithIds.put(2131363483, 6);
        sViewsWithIds.put(2131363484, 7);
        sViewsWithIds.put(2131363173, 8);
        sViewsWithIds.put(2131363485, 9);
    }

    public ActivityAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText inputText, ImageView backImage, ImageView clearImage, LinearLayout resultLayout,
            StkRecycleView resultList, TextView resultText, TextView hintText) {
        super(bindingComponent, root, container, inputText, backImage, clearImage, resultLayout, resultList,
                resultText, hintText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This marks everything dirty with 0x1, the only flag set here. requestRebind runs
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so executing only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
