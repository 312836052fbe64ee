/*
 * Concrete binding for the home record screen. It maps three layout ids to indexes 1 to 3 and
 * forwards an image, a recycler view and a title to the base binding. With no layout variables,
 * the only state is a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeRecordBindingImpl extends ActivityHomeRecordBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.rvRecord, 3);
    }

    public ActivityHomeRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recordList, TextView titleView) {
        // The constructor's imageView argument becomes the base field ivSystemBack.
        super(bindingComponent, root, imageView, recordList, titleView);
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
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
