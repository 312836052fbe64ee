/*
 * Concrete binding over a four-id table that owns no variables. Apart from its views, its only
 * state is a dirty mark that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each under the instance lock.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityOneWordBindingImpl extends ActivityOneWordBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvWord, 2);
        sViewsWithIds.put(R.id.ivCopy, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
    }

    /**
     * Arguments map by position: firstImage becomes ivBack, secondImage becomes ivCopy, thirdImage
     * becomes ivShare and wordText becomes tvWord. The table above gives tvWord index 2 and ivCopy
     * index 3, so constructor order and index order differ.
     */
    public ActivityOneWordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, TextView wordText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, wordText);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mark and sets no view, because there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
