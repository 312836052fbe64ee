/*
 * Concrete data binding for the analysis screen. It maps nine layout view ids to binding indexes
 * and passes the views to the base binding. The layout declares no variables, so invalidateAll
 * only marks the binding dirty and requests a rebind, and executeBindings only clears that mark.
 * hasPendingBindings therefore reports true from an invalidateAll until the next executeBindings.
 * Every access to mDirtyFlags holds the instance lock.
 */
package flc.ast.databinding;

import flc.ast.R;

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
     * Value 0x1 means a rebind is pending; zero means none.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.ivAnalyze, 4);
        sViewsWithIds.put(R.id.llResult, 5);
        sViewsWithIds.put(R.id.tvLine1, 6);
        sViewsWithIds.put(R.id.tvLine2, 7);
        sViewsWithIds.put(R.id.rvText, 8);
        sViewsWithIds.put(R.id.tvLine3, 9);
    }

    public ActivityAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText inputText, ImageView backImage, ImageView clearImage, LinearLayout resultLayout,
            StkRecycleView resultList, TextView resultText, TextView hintText) {
        // The views are handed through in the order the base constructor declares them; swapping
        // two arguments of the same type would bind the wrong view without any error.
        super(bindingComponent, root, container, inputText, backImage, clearImage, resultLayout, resultList,
                resultText, hintText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts and ignores every variable id, so it never reports an unknown variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
