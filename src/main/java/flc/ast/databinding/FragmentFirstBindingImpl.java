/*
 * Backs a layout with thirty-three ids in its index table, spread across tabs, cards and buttons,
 * with a binding that has no variables. Rebinding is reduced to a dirty mark: invalidateAll stores
 * 0x1L and calls requestRebind, executeBindings later resets the mark to 0, and hasPendingBindings
 * reports whether it is nonzero. The three methods share the mark through the instance lock, which
 * also keeps each 64-bit write whole. setVariable and onFieldChange accept or ignore their input
 * without changing any state.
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

public class FragmentFirstBindingImpl extends FragmentFirstBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind bits. Only bit 0 is ever used, so the value is 0 when idle and 1 after
     * invalidateAll until executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        // Indices 1 to 33 with no gaps. Ids ivBoy and ivBoyBg are 8 and 9 here but 3 and 4
        // in ActivityNamingBindingImpl, so an index cannot be reused across classes.
        sViewsWithIds.put(R.id.ivHistory, 1);
        sViewsWithIds.put(R.id.llCard, 2);
        sViewsWithIds.put(R.id.tvMarray, 3);
        sViewsWithIds.put(R.id.tvBtnChild, 4);
        sViewsWithIds.put(R.id.tvPillarTab, 5);
        sViewsWithIds.put(R.id.llTab1, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.ivBoy, 8);
        sViewsWithIds.put(R.id.ivBoyBg, 9);
        sViewsWithIds.put(R.id.tvBoyLabel, 10);
        sViewsWithIds.put(R.id.ivGirl, 11);
        sViewsWithIds.put(R.id.ivGirlBg, 12);
        sViewsWithIds.put(R.id.tvGirlLabel, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.constAddress, 15);
        sViewsWithIds.put(R.id.tvAnalysis, 16);
        sViewsWithIds.put(R.id.llTab2, 17);
        sViewsWithIds.put(R.id.etManName, 18);
        sViewsWithIds.put(R.id.tvstartime, 19);
        sViewsWithIds.put(R.id.etWomanName, 20);
        sViewsWithIds.put(R.id.tvWomenStart, 21);
        sViewsWithIds.put(R.id.tvEntry, 22);
        sViewsWithIds.put(R.id.llTab3, 23);
        sViewsWithIds.put(R.id.tvFourTime, 24);
        sViewsWithIds.put(R.id.tvPillar1, 25);
        sViewsWithIds.put(R.id.tvPillar2, 26);
        sViewsWithIds.put(R.id.tvPillar3, 27);
        sViewsWithIds.put(R.id.tvPillar4, 28);
        sViewsWithIds.put(R.id.tv4, 29);
        sViewsWithIds.put(R.id.container, 30);
        sViewsWithIds.put(R.id.ivNaming, 31);
        sViewsWithIds.put(R.id.ivDicrt, 32);
        sViewsWithIds.put(R.id.ivAnalysis, 33);
    }

    /**
     * Thirty-one view arguments, grouped as container, edit texts, images, linear layouts, texts
     * and plain views, are forwarded to FragmentFirstBinding in exactly this order. The base
     * constructor relies on their position, so reordering the parameters here would put views into
     * the wrong fields.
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

    /**
     * Marks everything invalid and then asks the library to schedule a rebind. The mark is written
     * before the request so that the later pass sees pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Locks so that it cannot read the mark halfway through a write made on another thread.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Answers true for any id and any value, though no variable is stored, since this class
     * declares none.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every input, so no observed field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the mark under the lock and updates no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
