/*
 * Wires the views of a twelve-id layout but holds no variables or binding expressions. A full
 * cycle is invalidateAll, which stores 0x1L and calls requestRebind, followed by the library's
 * later call to executeBindings, which resets the mark to 0. hasPendingBindings is true only
 * between those two calls. Each access to the mark holds the instance lock, so a write made on one
 * thread is seen whole on another.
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

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityNamingBindingImpl extends ActivityNamingBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits packed into a long, of which only bit 0 is ever set here.
     */
    public long mDirtyFlags;

    static {
        // 12 entries, indices 1 to 12. Id container is 11 here but 1, 20 and 30 in other maps, so
        // an index only means something inside its own class.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etSurname, 2);
        sViewsWithIds.put(R.id.ivBoy, 3);
        sViewsWithIds.put(R.id.ivBoyBg, 4);
        sViewsWithIds.put(R.id.tvBoyLabel, 5);
        sViewsWithIds.put(R.id.ivGirl, 6);
        sViewsWithIds.put(R.id.ivGirlBg, 7);
        sViewsWithIds.put(R.id.tvGirlLabel, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.etKeyword, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.ivName, 12);
    }

    /**
     * Views arrive grouped by widget type, with the container first, and are passed on in that
     * same order, which is unrelated to the index table above.
     */
    public ActivityNamingBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText1, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1,
            LinearLayout linearLayout2, TextView textView, EditText editText2, View view1, View view2) {
        super(bindingComponent, root, container, editText1, imageView1, imageView2, linearLayout1, linearLayout2,
                textView, editText2, view1, view2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, with no OR-ing, because 0x1L is the only bit this
                // class uses.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
