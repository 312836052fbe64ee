/*
 * Binds a fourteen-id layout with no variables, so rebinding only toggles a dirty mark.
 * invalidateAll sets the mark to 0x1L and requests a rebind pass, hasPendingBindings reports
 * whether the mark is nonzero, and executeBindings sets it back to 0. The mark is shared by these
 * three methods and guarded by the object's own monitor.
 */
package flc.ast.databinding;

import flc.ast.R;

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
    /**
     * Holds 0 or 0x1L in this class, and is touched only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // 14 entries, indices 1 to 14. Ids etContent, etEuroTime and etOtherTime get indices 3, 13
        // and 12, so the order follows no sorting of ids.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvOk, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.tvAuto, 4);
        sViewsWithIds.put(R.id.tvManual, 5);
        sViewsWithIds.put(R.id.llAuto, 6);
        sViewsWithIds.put(R.id.sbGap, 7);
        sViewsWithIds.put(R.id.tvNormal, 8);
        sViewsWithIds.put(R.id.tvOther, 9);
        sViewsWithIds.put(R.id.tvEuro, 10);
        sViewsWithIds.put(R.id.llTime, 11);
        sViewsWithIds.put(R.id.etOtherTime, 12);
        sViewsWithIds.put(R.id.etEuroTime, 13);
        sViewsWithIds.put(R.id.rvTimbre, 14);
    }

    /**
     * Takes fourteen view parameters, as many as the table has entries, but groups them by widget
     * type with the three EditTexts first, while the table scatters the edit-text ids. They are
     * passed to the base constructor unchanged and in the same order.
     */
    public ActivitySetMuYuBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText1,
            EditText editText2, EditText editText3, ImageView imageView, LinearLayout linearLayout1,
            LinearLayout linearLayout2, StkRecycleView recycleView, SeekBar seekBar, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, editText1, editText2, editText3, imageView, linearLayout1, linearLayout2,
                recycleView, seekBar, textView1, textView2, textView3, textView4, textView5, textView6);
    }

    /**
     * Sets the mark before calling requestRebind, so that when the library runs the scheduled
     * pass, hasPendingBindings already reports true.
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

    /**
     * Reports success for every id and value. No variable is kept, since no field exists for one.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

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
