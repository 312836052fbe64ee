/*
 * Concrete data binding for the date conversion screen. A static table maps thirteen layout view
 * ids to binding indexes 1 to 13. The constructor forwards one edit text, two images, two layouts,
 * six text views and two plain views to the base binding. The layout has no variables:
 * invalidateAll sets the dirty flag and requests a rebind, hasPendingBindings reports whether that
 * flag is set, and executeBindings clears it. Each read and write of the flag holds the instance
 * lock.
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

public class ActivityDateConvBindingImpl extends ActivityDateConvBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 after invalidateAll and 0 after executeBindings; hasPendingBindings tests only for
     * non-zero.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llTab1, 2);
        sViewsWithIds.put(R.id.tvLine1, 3);
        sViewsWithIds.put(R.id.viewBefore, 4);
        sViewsWithIds.put(R.id.llTab2, 5);
        sViewsWithIds.put(R.id.tvLine2, 6);
        sViewsWithIds.put(R.id.viewAfter, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.ivSelDate, 9);
        sViewsWithIds.put(R.id.tvKind, 10);
        sViewsWithIds.put(R.id.etDays, 11);
        sViewsWithIds.put(R.id.tvResult, 12);
        sViewsWithIds.put(R.id.tvCalc, 13);
    }

    public ActivityDateConvBindingImpl(DataBindingComponent bindingComponent, View root, EditText inputText,
            ImageView backImage, ImageView swapImage, LinearLayout firstLayout, LinearLayout secondLayout,
            TextView dateText1, TextView dateText2, TextView dateText3, TextView dateText4, TextView dateText5,
            TextView dateText6, View divider1, View divider2) {
        // The argument order must match the base constructor, since several parameters share a
        // type and a mix-up would not be caught when compiling.
        super(bindingComponent, root, inputText, backImage, swapImage, firstLayout, secondLayout, dateText1,
                dateText2, dateText3, dateText4, dateText5, dateText6, divider1, divider2);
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
        // Returns true for any id and stores nothing, because there is no variable to bind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so none can dirty the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the work done, since no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
}
