package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binds 33 indexed views and no variables.
 */
public class FragmentFirstBindingImpl extends FragmentFirstBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used, and any nonzero value means pending. Read and written under
     * synchronized(this), so a 64-bit long is never seen half written.
     */
    public long mDirtyFlags;

    static {
        // Indices 1 to 33 with no gaps. Ids 2131362985 and 2131363832 are 8 and 9 here but 3 and 4
        // in ActivityNamingBindingImpl, so an index cannot be reused across classes.
        sViewsWithIds.put(2131362251, 1);
        sViewsWithIds.put(2131362975, 2);
        sViewsWithIds.put(2131363398, 3);
        sViewsWithIds.put(2131363397, 4);
        sViewsWithIds.put(2131363402, 5);
        sViewsWithIds.put(2131362989, 6);
        sViewsWithIds.put(2131362061, 7);
        sViewsWithIds.put(2131362985, 8);
        sViewsWithIds.put(2131363832, 9);
        sViewsWithIds.put(2131363465, 10);
        sViewsWithIds.put(2131362986, 11);
        sViewsWithIds.put(2131363833, 12);
        sViewsWithIds.put(2131363466, 13);
        sViewsWithIds.put(2131363447, 14);
        sViewsWithIds.put(2131363446, 15);
        sViewsWithIds.put(2131362244, 16);
        sViewsWithIds.put(2131362990, 17);
        sViewsWithIds.put(2131362054, 18);
        sViewsWithIds.put(2131363417, 19);
        sViewsWithIds.put(2131362055, 20);
        sViewsWithIds.put(2131363418, 21);
        sViewsWithIds.put(2131362243, 22);
        sViewsWithIds.put(2131362991, 23);
        sViewsWithIds.put(2131363400, 24);
        sViewsWithIds.put(2131363507, 25);
        sViewsWithIds.put(2131363437, 26);
        sViewsWithIds.put(2131363390, 27);
        sViewsWithIds.put(2131363422, 28);
        sViewsWithIds.put(2131362246, 29);
        sViewsWithIds.put(2131361981, 30);
        sViewsWithIds.put(2131362255, 31);
        sViewsWithIds.put(2131362242, 32);
        sViewsWithIds.put(2131362233, 33);
    }

    /**
     * Views are grouped by type: twelve TextViews, seven ImageViews and six LinearLayouts. Only
     * position identifies a view within a group, so the super call must keep the same order.
     */
    public FragmentFirstBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText1, EditText editText2, EditText editText3, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
            ImageView imageView7, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
            LinearLayout linearLayout6, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12, View view1,
            View view2) {
        super(bindingComponent, root, container, editText1, editText2, editText3, imageView1, imageView2, imageView3,
                imageView4, imageView5, imageView6, imageView7, linearLayout1, linearLayout2, linearLayout3,
                linearLayout4, linearLayout5, linearLayout6, textView1, textView2, textView3, textView4, textView5,
                textView6, textView7, textView8, textView9, textView10, textView11, textView12, view1, view2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released and the flag set.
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
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
