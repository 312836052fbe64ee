package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds 15 indexed views and no variables.
 */
public class FragmentStarSignBindingImpl extends FragmentStarSignBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Indices 1 to 15. Id 2131361981 takes index 1 here, yet it is 11, 20 and 30 in other
        // bindings.
        sViewsWithIds.put(2131361981, 1);
        sViewsWithIds.put(2131363467, 2);
        sViewsWithIds.put(2131362265, 3);
        sViewsWithIds.put(2131363468, 4);
        sViewsWithIds.put(2131363383, 5);
        sViewsWithIds.put(2131363445, 6);
        sViewsWithIds.put(2131363403, 7);
        sViewsWithIds.put(2131363483, 8);
        sViewsWithIds.put(2131363484, 9);
        sViewsWithIds.put(2131363485, 10);
        sViewsWithIds.put(2131363486, 11);
        sViewsWithIds.put(2131363487, 12);
        sViewsWithIds.put(2131363488, 13);
        sViewsWithIds.put(2131363489, 14);
        sViewsWithIds.put(2131363172, 15);
    }

    public FragmentStarSignBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
            TextView textView12) {
        // Twelve TextViews are distinguished only by position; keep this order equal to the base
        // constructor's.
        super(bindingComponent, root, container, imageView, recycleView, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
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
        // No observable fields, so changes are never reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
