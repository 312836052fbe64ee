/*
 * Concrete binding for the haul screen. A static table maps twenty-two layout ids to indexes 1 to
 * 22, and the constructor forwards a container, a back image and twenty text views to the base
 * binding. The layout declares no variables, so binding reduces to a single dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. All three take the instance lock before touching the flag.
 */
package flc.ast.databinding;

import flc.ast.R;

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
     * 0x1 marks a pending rebind and zero marks none; only the three methods below touch it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvHaulDate, 3);
        sViewsWithIds.put(R.id.tvYear, 4);
        sViewsWithIds.put(R.id.tvLunarDate, 5);
        sViewsWithIds.put(R.id.tvDay, 6);
        sViewsWithIds.put(R.id.tvAlmanac, 7);
        sViewsWithIds.put(R.id.tvGanZhi, 8);
        sViewsWithIds.put(R.id.tvYearGanZhi, 9);
        sViewsWithIds.put(R.id.tvMonthGanZhi, 10);
        sViewsWithIds.put(R.id.tvDayGanZhi, 11);
        sViewsWithIds.put(R.id.tvSuit, 12);
        sViewsWithIds.put(R.id.tvAvoid, 13);
        sViewsWithIds.put(R.id.tvLuckyGods, 14);
        sViewsWithIds.put(R.id.tvEvilGods, 15);
        sViewsWithIds.put(R.id.tvPillarInfo, 16);
        sViewsWithIds.put(R.id.tvSolarTerm, 17);
        sViewsWithIds.put(R.id.tvJoyDirection, 18);
        sViewsWithIds.put(R.id.tvMascotDirection, 19);
        sViewsWithIds.put(R.id.tvWealthDirection, 20);
        sViewsWithIds.put(R.id.tvDayStar, 21);
        sViewsWithIds.put(R.id.tvHaulDetail, 22);
    }

    public ActivityHaulBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView backImage, TextView haulText1, TextView haulText2, TextView haulText3, TextView haulText4,
            TextView haulText5, TextView haulText6, TextView haulText7, TextView haulText8, TextView haulText9,
            TextView haulText10, TextView haulText11, TextView haulText12, TextView haulText13, TextView haulText14,
            TextView haulText15, TextView haulText16, TextView haulText17, TextView haulText18, TextView haulText19,
            TextView haulText20) {
        // Twenty consecutive TextView arguments are passed straight through; because they share a
        // type, any reordering here or in the base constructor puts text in the wrong view with no
        // compile error. The names haulText1 to haulText20 give no clue to which layout id each
        // one binds.
        super(bindingComponent, root, container, backImage, haulText1, haulText2, haulText3, haulText4, haulText5,
                haulText6, haulText7, haulText8, haulText9, haulText10, haulText11, haulText12, haulText13,
                haulText14, haulText15, haulText16, haulText17, haulText18, haulText19, haulText20);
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
        // Accepts any variable id and discards the value; true means the call is never rejected.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never
        // request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
