/*
 * Abstract binding for the activity_date_conv layout. Its final fields hold the thirteen views
 * passed to the constructor, with one of them exposed under two names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateConvBinding extends ViewDataBinding {
    public final EditText etDays;
    public final ImageView backView;
    public final ImageView selDateView;
    public final LinearLayout beforeTab;
    public final LinearLayout afterTab;
    public final TextView tvKind;
    public final TextView calcView;
    // One TextView, the selected date: tvDate here, tvConvertDate for the date picker callback.
    public final TextView tvDate;
    public final TextView tvConvertDate;
    public final TextView tvResult;
    public final TextView tvBefore;
    public final TextView tvAfter;
    public final View beforeIndicator;
    public final View afterIndicator;

    /**
     * Parameters follow ascending id order because the mapper fills them by position. Its row for
     * this layout lists no skipped ids, so sViewsWithIds must hold exactly thirteen ids.
     */
    public ActivityDateConvBinding(DataBindingComponent bindingComponent, View root
        , EditText etDays
        , ImageView backView
        , ImageView selDateView
        , LinearLayout beforeTab
        , LinearLayout afterTab
        , TextView tvKind
        , TextView calcView
        , TextView tvDate
        , TextView tvResult
        , TextView tvBefore
        , TextView tvAfter
        , View beforeIndicator
        , View afterIndicator
    ) {
        // There are no observed local fields, so these views change only when code sets them.
        super((Object) bindingComponent, root, 0);
        this.etDays = etDays;
        this.backView = backView;
        this.selDateView = selDateView;
        this.beforeTab = beforeTab;
        this.afterTab = afterTab;
        this.tvKind = tvKind;
        this.calcView = calcView;
        this.tvDate = tvDate;
        this.tvConvertDate = tvDate;
        this.tvResult = tvResult;
        this.tvBefore = tvBefore;
        this.tvAfter = tvAfter;
        this.beforeIndicator = beforeIndicator;
        this.afterIndicator = afterIndicator;
    }
}
