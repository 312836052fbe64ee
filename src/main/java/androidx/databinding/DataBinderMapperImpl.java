/*
 * Creates data bindings by reflection from the LAYOUTS table. getDataBinder finds the row for a
 * layout id. create then reads the Impl class's public static sViewsWithIds map and looks up each
 * of its views under the root, except the ids isSkipped matches. It passes component, root and
 * views to the Impl's constructor, then tags the root with the new binding. Only single-root
 * inflation is handled here; the other overrides return null or 0.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Constructor;

import flc.ast.R;
import flc.ast.databinding.ActivityAnalysisBindingImpl;
import flc.ast.databinding.ActivityDateConvBindingImpl;
import flc.ast.databinding.ActivityDefinitionBindingImpl;
import flc.ast.databinding.ActivityDictBindingImpl;
import flc.ast.databinding.ActivityHaulBindingImpl;
import flc.ast.databinding.ActivityHomeRecordBindingImpl;
import flc.ast.databinding.ActivityMuYuBindingImpl;
import flc.ast.databinding.ActivityNameListBindingImpl;
import flc.ast.databinding.ActivityNamingBindingImpl;
import flc.ast.databinding.ActivityOneWordBindingImpl;
import flc.ast.databinding.ActivitySetMuYuBindingImpl;
import flc.ast.databinding.FragmentCalendarBindingImpl;
import flc.ast.databinding.FragmentFirstBindingImpl;
import flc.ast.databinding.FragmentStarSignBindingImpl;

/**
 * The layout-to-binding mapper DataBindingUtil looks up by name. Each Impl takes its views in
 * ascending id order: the ids of its sViewsWithIds map, minus the ones that have no parameter.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Rows of: layout id, Impl class, then the ids of the map that have no parameter. */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_analysis, ActivityAnalysisBindingImpl.class, R.id.tvLine1},
            {R.layout.activity_date_conv, ActivityDateConvBindingImpl.class},
            {R.layout.activity_definition, ActivityDefinitionBindingImpl.class},
            {R.layout.activity_dict, ActivityDictBindingImpl.class},
            {R.layout.activity_haul, ActivityHaulBindingImpl.class},
            {R.layout.activity_home_record, ActivityHomeRecordBindingImpl.class},
            {R.layout.activity_mu_yu, ActivityMuYuBindingImpl.class, R.id.tvMuYuTitle},
            {R.layout.activity_name_list, ActivityNameListBindingImpl.class},
            {R.layout.activity_naming, ActivityNamingBindingImpl.class, R.id.tvBoyLabel, R.id.tvGirlLabel},
            {R.layout.activity_one_word, ActivityOneWordBindingImpl.class},
            {R.layout.activity_set_mu_yu, ActivitySetMuYuBindingImpl.class},
            {R.layout.fragment_calendar, FragmentCalendarBindingImpl.class, R.id.calendarLayout},
            {R.layout.fragment_first, FragmentFirstBindingImpl.class, R.id.tvBoyLabel, R.id.tvGirlLabel},
            {R.layout.fragment_star_sign, FragmentStarSignBindingImpl.class},
    };

    /**
     * A linear scan of the table builds the first row whose layout id matches; a layout with no
     * row gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        for (Object[] row : LAYOUTS) {
            // Comparing the Integer cast with an int unboxes it, so the values are compared rather
            // than references.
            if ((Integer) row[0] == layoutId) {
                return create(component, root, row);
            }
        }
        return null;
    }

    private static ViewDataBinding create(DataBindingComponent component, View root, Object[] row) {
        try {
            Class<?> impl = (Class<?>) row[1];
            SparseIntArray ids = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
            // There are two slots for component and root, plus one per map id, minus one per
            // listed id. For example, a map of 12 ids with two listed ids gives 12 slots:
            // component, root and 10 views. Each listed id must also be a key of the map, or the
            // count no longer fits the constructor.
            Object[] args = new Object[ids.size() + 2 - (row.length - 2)];
            args[0] = component;
            args[1] = root;
            int n = 2;
            // SparseIntArray keeps its keys in ascending order.
            for (int i = 0; i < ids.size(); i++) {
                int id = ids.keyAt(i);
                // A listed id is left out of args entirely rather than passed as null, so the
                // views after it move one position to the left.
                if (!isSkipped(row, id)) {
                    args[n++] = root.findViewById(id);
                }
            }
            // Takes the first public constructor that reflection returns, so each Impl is expected
            // to declare one whose parameters match args in count, type and order.
            Constructor<?> ctor = impl.getConstructors()[0];
            ViewDataBinding binding = (ViewDataBinding) ctor.newInstance(args);
            // What the generated constructor does with setRootTag(root): lets the binding be found
            // from its root, which a rebind requested while detached needs.
            root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean isSkipped(Object[] row, int id) {
        for (int i = 2; i < row.length; i++) {
            if ((Integer) row[i] == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
