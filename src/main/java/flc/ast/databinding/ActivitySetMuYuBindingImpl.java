package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySetMuYuBindingImpl extends ActivitySetMuYuBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // 14 entries, indices 1 to 14. Ids 2131362058, 2131362060 and 2131362063 get indices 3, 13
        // and 12, so the order follows no sorting of ids.
        sViewsWithIds.put(2131362236, 1);
        sViewsWithIds.put(2131363461, 2);
        sViewsWithIds.put(2131362058, 3);
        sViewsWithIds.put(2131363375, 4);
        sViewsWithIds.put(2131363419, 5);
        sViewsWithIds.put(2131362976, 6);
        sViewsWithIds.put(2131363182, 7);
        sViewsWithIds.put(2131363426, 8);
        sViewsWithIds.put(2131363491, 9);
        sViewsWithIds.put(2131363387, 10);
        sViewsWithIds.put(2131362987, 11);
        sViewsWithIds.put(2131362063, 12);
        sViewsWithIds.put(2131362060, 13);
        sViewsWithIds.put(2131363174, 14);
    }

    public ActivitySetMuYuBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText1,
            EditText editText2, EditText editText3, ImageView imageView, LinearLayout linearLayout1,
            LinearLayout linearLayout2, StkRecycleView recycleView, SeekBar seekBar, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // Parameters are grouped by type: three EditTexts, then six TextViews. Within a group only
        // position tells them apart, so keep this order equal to the base's.
        super(bindingComponent, root, editText1, editText2, editText3, imageView, linearLayout1, linearLayout2,
                recycleView, seekBar, textView1, textView2, textView3, textView4, textView5, textView6);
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
        // Returns false for every field id.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears without touching any view. Only invalidateAll marks the binding pending again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
