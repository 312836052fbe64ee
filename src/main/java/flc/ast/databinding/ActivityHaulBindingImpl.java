package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityHaulBindingImpl extends ActivityHaulBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. It is read and written only under the lock on
     * this.
     */
    public long mDirtyFlags;

    static {
        // There are twenty-two indexes, from 1 to 22 without gaps, and the constructor takes the
        // same number of views: the container, the back image and twenty texts.
        sViewsWithIds.put(2131362236, 1);
        sViewsWithIds.put(2131361981, 2);
        sViewsWithIds.put(2131363504, 3);
        sViewsWithIds.put(2131363470, 4);
        sViewsWithIds.put(2131363416, 5);
        sViewsWithIds.put(2131363389, 6);
        sViewsWithIds.put(2131363433, 7);
        sViewsWithIds.put(2131363413, 8);
        sViewsWithIds.put(2131363506, 9);
        sViewsWithIds.put(2131363434, 10);
        sViewsWithIds.put(2131363388, 11);
        sViewsWithIds.put(2131363508, 12);
        sViewsWithIds.put(2131363423, 13);
        sViewsWithIds.put(2131363432, 14);
        sViewsWithIds.put(2131363392, 15);
        sViewsWithIds.put(2131363401, 16);
        sViewsWithIds.put(2131363503, 17);
        sViewsWithIds.put(2131363425, 18);
        sViewsWithIds.put(2131363377, 19);
        sViewsWithIds.put(2131363502, 20);
        sViewsWithIds.put(2131363440, 21);
        sViewsWithIds.put(2131363381, 22);
    }

    /**
     * The texts are passed in order from haulText1 to haulText20, and the super call keeps that
     * order.
     */
    public ActivityHaulBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView backImage, TextView haulText1, TextView haulText2, TextView haulText3, TextView haulText4,
            TextView haulText5, TextView haulText6, TextView haulText7, TextView haulText8, TextView haulText9,
            TextView haulText10, TextView haulText11, TextView haulText12, TextView haulText13, TextView haulText14,
            TextView haulText15, TextView haulText16, TextView haulText17, TextView haulText18, TextView haulText19,
            TextView haulText20) {
        super(bindingComponent, root, container, backImage, haulText1, haulText2, haulText3, haulText4, haulText5,
                haulText6, haulText7, haulText8, haulText9, haulText10, haulText11, haulText12, haulText13,
                haulText14, haulText15, haulText16, haulText17, haulText18, haulText19, haulText20);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag ever set. requestRebind is called after the lock is
                // released, so scheduling never happens while holding it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from invalidateAll until executeBindings resets the flags.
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
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to the twenty-two views, so executing only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
