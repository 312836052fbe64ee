/*
 * Abstract binding for the activity_set_mu_yu layout, holding its fourteen views: three text
 * inputs, a back image, two rows, a timbre list, a gap seek bar and six text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySetMuYuBinding extends ViewDataBinding {
    public final EditText etContent;
    public final EditText etEuroTime;
    public final EditText etOtherTime;
    public final ImageView ivBack;
    public final LinearLayout llAuto;
    public final LinearLayout llTime;
    public final StkRecycleView rvTimbre;
    /**
     * Declared as a SeekBar, so the view with this id must be one, or the reflective constructor
     * call rejects it.
     */
    public final SeekBar sbGap;
    public final TextView tvAuto;
    public final TextView tvEuro;
    public final TextView tvManual;
    public final TextView tvNormal;
    public final TextView tvOk;
    public final TextView tvOther;

    /**
     * Fourteen views are passed by position in ascending id order. With no skipped ids for this
     * layout, sViewsWithIds must list exactly fourteen.
     */
    public ActivitySetMuYuBinding(DataBindingComponent bindingComponent, View root
        , EditText etContent
        , EditText etEuroTime
        , EditText etOtherTime
        , ImageView ivBack
        , LinearLayout llAuto
        , LinearLayout llTime
        , StkRecycleView rvTimbre
        , SeekBar sbGap
        , TextView tvAuto
        , TextView tvEuro
        , TextView tvManual
        , TextView tvNormal
        , TextView tvOk
        , TextView tvOther
    ) {
        // There are no observed local fields, so the settings views change only when code sets
        // them.
        super((Object) bindingComponent, root, 0);
        this.etContent = etContent;
        this.etEuroTime = etEuroTime;
        this.etOtherTime = etOtherTime;
        this.ivBack = ivBack;
        this.llAuto = llAuto;
        this.llTime = llTime;
        this.rvTimbre = rvTimbre;
        this.sbGap = sbGap;
        this.tvAuto = tvAuto;
        this.tvEuro = tvEuro;
        this.tvManual = tvManual;
        this.tvNormal = tvNormal;
        this.tvOk = tvOk;
        this.tvOther = tvOther;
    }
}
