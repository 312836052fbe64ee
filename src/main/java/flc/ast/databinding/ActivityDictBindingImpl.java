/*
 * Concrete binding for the dictionary screen. It maps seven layout ids to indexes 1 to 7 and
 * forwards a container, an edit text, two images, a refresh layout and two recycler views to the
 * base binding. invalidateAll sets the dirty flag under the instance lock and requests a rebind.
 * hasPendingBindings reads that flag, and executeBindings clears it, since the layout declares no
 * variables to evaluate.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDictBindingImpl extends ActivityDictBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 0x1 by invalidateAll and reset to 0 by executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.rvName, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rvResource, 7);
    }

    public ActivityDictBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText inputText, ImageView backImage, ImageView clearImage, SmartRefreshLayout refreshLayout,
            StkRecycleView wordList, StkRecycleView resultList) {
        // The two StkRecycleView arguments share a type, so their order must follow the base
        // constructor or the lists are swapped silently.
        super(bindingComponent, root, container, inputText, backImage, clearImage, refreshLayout, wordList,
                resultList);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
