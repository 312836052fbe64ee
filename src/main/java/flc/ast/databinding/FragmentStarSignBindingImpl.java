/*
 * Binds a layout with fifteen ids in its index table to a binding that holds no variables.
 * invalidateAll sets a dirty mark and requests a rebind, executeBindings clears that mark without
 * updating any view, and hasPendingBindings reports whether the mark is set. All three methods
 * read or write the mark while holding the instance lock.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentStarSignBindingImpl extends FragmentStarSignBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Either 0 or 0x1L here. It is guarded by synchronized(this), because Java may split writes of
     * a plain long.
     */
    public long mDirtyFlags;

    static {
        // Indices 1 to 15. Id container takes index 1 here, yet it is 11, 20 and 30 in other
        // bindings.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvStar, 2);
        sViewsWithIds.put(R.id.btn_star_sel, 3);
        sViewsWithIds.put(R.id.tvSignInfo1, 4);
        sViewsWithIds.put(R.id.tvSignInfo2, 5);
        sViewsWithIds.put(R.id.tvSignInfo3, 6);
        sViewsWithIds.put(R.id.tvSignInfo4, 7);
        sViewsWithIds.put(R.id.tvLine1, 8);
        sViewsWithIds.put(R.id.tvLine2, 9);
        sViewsWithIds.put(R.id.tvLine3, 10);
        sViewsWithIds.put(R.id.tvLine4, 11);
        sViewsWithIds.put(R.id.tvLine5, 12);
        sViewsWithIds.put(R.id.tvLine6, 13);
        sViewsWithIds.put(R.id.tvLine7, 14);
        sViewsWithIds.put(R.id.rvTemper, 15);
    }

    /**
     * Fifteen view parameters, as many as the table has entries, arrive grouped by type, with the
     * container first, then the image, the recycler view and twelve texts, and go to the base
     * constructor in the same order.
     */
    public FragmentStarSignBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
            TextView textView12) {
        super(bindingComponent, root, container, imageView, recycleView, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
    }

    /**
     * Stores the mark first and then requests the rebind, so that hasPendingBindings returns true
     * until the scheduled executeBindings clears the mark.
     */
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

    /**
     * Always false, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
