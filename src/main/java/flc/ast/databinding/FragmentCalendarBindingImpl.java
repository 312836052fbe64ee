/*
 * Connects a twenty-four-id layout, including a CalendarView from the com.haibin.calendarview
 * library, to a binding that holds no variables. The only state besides the views is the dirty
 * mark: invalidateAll sets it and asks for a rebind, the library later calls executeBindings to
 * clear it, and hasPendingBindings reports it. Because executeBindings never writes to a view, a
 * rebind changes nothing on screen. Each read or write of the mark is made inside
 * synchronized(this).
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.haibin.calendarview.CalendarView;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 0x1L by invalidateAll and reset to 0 by executeBindings. No other value is stored.
     */
    public long mDirtyFlags;

    static {
        // 24 entries, indices 1 to 24. Ids at 9 to 13 are consecutive, ivSun1 to ivSun5,
        // but each must still be listed. An unlisted id such as 2131362266 gets SparseIntArray's
        // default of 0.
        sViewsWithIds.put(R.id.tv_select_date, 1);
        sViewsWithIds.put(R.id.tvDayText, 2);
        sViewsWithIds.put(R.id.calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarMain, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
        sViewsWithIds.put(R.id.tvLeftList, 6);
        sViewsWithIds.put(R.id.tvRightList, 7);
        sViewsWithIds.put(R.id.tvDayPart, 8);
        sViewsWithIds.put(R.id.ivSun1, 9);
        sViewsWithIds.put(R.id.ivSun2, 10);
        sViewsWithIds.put(R.id.ivSun3, 11);
        sViewsWithIds.put(R.id.ivSun4, 12);
        sViewsWithIds.put(R.id.ivSun5, 13);
        sViewsWithIds.put(R.id.pbHealth, 14);
        sViewsWithIds.put(R.id.tvHealth, 15);
        sViewsWithIds.put(R.id.pbWork, 16);
        sViewsWithIds.put(R.id.tvWork, 17);
        sViewsWithIds.put(R.id.pbLove, 18);
        sViewsWithIds.put(R.id.tvLove, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.btn_hj, 21);
        sViewsWithIds.put(R.id.ivPlay, 22);
        sViewsWithIds.put(R.id.btn_drink, 23);
        sViewsWithIds.put(R.id.btn_riqi, 24);
    }

    /**
     * Twenty-three view arguments, with the CalendarView first and then the container, images,
     * seek bars and texts grouped by type, are handed to FragmentCalendarBinding unchanged and in
     * this order.
     */
    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, CalendarView calendarView,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, SeekBar seekBar1, SeekBar seekBar2, SeekBar seekBar3,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(bindingComponent, root, calendarView, container, imageView1, imageView2, imageView3, imageView4,
                imageView5, imageView6, imageView7, imageView8, imageView9, seekBar1, seekBar2, seekBar3, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }

    /**
     * Writes the mark under the lock and then releases the lock before requestRebind, so the
     * scheduled pass can take the same lock when it clears the mark.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings. For example, invalidateAll stores 1
     * and this returns true, then executeBindings stores 0 and this returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any variable id and value, yet keeps nothing, because this class has no
     * variable fields.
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

    /**
     * Only resets the mark to 0, because no binding expression exists to evaluate or apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
