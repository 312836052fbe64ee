/*
 * Keeps a twelve-entry id-to-index table for its layout and runs a data-binding cycle with no
 * variables. invalidateAll sets a dirty mark and asks the library to schedule a rebind,
 * hasPendingBindings reports that mark, and executeBindings only clears it. The mark is a long
 * that is read and written only under the instance lock, so it is always 0 or 1 in this class.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityMuYuBindingImpl extends ActivityMuYuBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means nothing is pending and 0x1L means a full rebind is pending. Java does not promise
     * atomic writes of a plain long, which is why every access here holds synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSet, 2);
        sViewsWithIds.put(R.id.tvMuYuTitle, 3);
        sViewsWithIds.put(R.id.text1Back, 4);
        sViewsWithIds.put(R.id.text1Front, 5);
        sViewsWithIds.put(R.id.text2Back, 6);
        sViewsWithIds.put(R.id.text2Front, 7);
        sViewsWithIds.put(R.id.text3Back, 8);
        sViewsWithIds.put(R.id.text3Front, 9);
        sViewsWithIds.put(R.id.text4Back, 10);
        sViewsWithIds.put(R.id.text4Front, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
    }

    public ActivityMuYuBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8);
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

    /**
     * Returns true for any variable id and value but stores nothing, because this class declares
     * no field to hold one.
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
