package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.haibin.calendarview.CalendarView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binds a CalendarView, SeekBars, ImageViews and TextViews under indices, and holds no variables.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // 24 entries, indices 1 to 24. Ids at 9 to 13 are consecutive, 2131362267 to 2131362271,
        // but each must still be listed. An unlisted id such as 2131362266 gets SparseIntArray's
        // default of 0.
        sViewsWithIds.put(2131363494, 1);
        sViewsWithIds.put(2131363498, 2);
        sViewsWithIds.put(2131361937, 3);
        sViewsWithIds.put(2131361939, 4);
        sViewsWithIds.put(2131363495, 5);
        sViewsWithIds.put(2131363496, 6);
        sViewsWithIds.put(2131363499, 7);
        sViewsWithIds.put(2131363497, 8);
        sViewsWithIds.put(2131362267, 9);
        sViewsWithIds.put(2131362268, 10);
        sViewsWithIds.put(2131362269, 11);
        sViewsWithIds.put(2131362270, 12);
        sViewsWithIds.put(2131362271, 13);
        sViewsWithIds.put(2131363204, 14);
        sViewsWithIds.put(2131363424, 15);
        sViewsWithIds.put(2131363205, 16);
        sViewsWithIds.put(2131363473, 17);
        sViewsWithIds.put(2131363206, 18);
        sViewsWithIds.put(2131363374, 19);
        sViewsWithIds.put(2131361981, 20);
        sViewsWithIds.put(2131362248, 21);
        sViewsWithIds.put(2131362252, 22);
        sViewsWithIds.put(2131362258, 23);
        sViewsWithIds.put(2131362241, 24);
    }

    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, CalendarView calendarView,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, SeekBar seekBar1, SeekBar seekBar2, SeekBar seekBar3,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // Nine ImageViews and nine TextViews are told apart only by position; this order must
        // match the base constructor's parameters exactly.
        super(bindingComponent, root, calendarView, container, imageView1, imageView2, imageView3, imageView4,
                imageView5, imageView6, imageView7, imageView8, imageView9, seekBar1, seekBar2, seekBar3, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value counts as pending.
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
        // Ignores the variable and returns true for any id.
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
