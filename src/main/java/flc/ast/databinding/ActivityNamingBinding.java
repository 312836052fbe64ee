/*
 * Abstract binding for the activity_naming layout, holding its ten views: two text inputs, two
 * images, a boy and a girl choice with their backgrounds, and a time view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityNamingBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final EditText etName;
    public final ImageView ivBack;
    public final ImageView ivName;
    public final LinearLayout ivBoy;
    public final LinearLayout ivGirl;
    public final TextView tvTime;
    public final EditText etKeyword;
    public final View ivBoyBg;
    public final View ivGirlBg;

    /**
     * Ten views arrive in ascending id order. The mapper skips tvBoyLabel and tvGirlLabel here, so
     * sViewsWithIds holds twelve ids and those two labels get no field.
     */
    public ActivityNamingBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container container
        , EditText etName
        , ImageView ivBack
        , ImageView ivName
        , LinearLayout ivBoy
        , LinearLayout ivGirl
        , TextView tvTime
        , EditText etKeyword
        , View ivBoyBg
        , View ivGirlBg
    ) {
        // A count of 0 observed local fields means nothing here is rebound on data changes.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivName = ivName;
        this.ivBoy = ivBoy;
        this.ivGirl = ivGirl;
        this.tvTime = tvTime;
        this.etKeyword = etKeyword;
        this.ivBoyBg = ivBoyBg;
        this.ivGirlBg = ivGirlBg;
    }
}
