/*
 * Gives typed, direct access to the views of one fragment layout, so code that uses it can read
 * and update those views without looking them up by id. The constructor takes each view already
 * located, passes the binding component and root view to ViewDataBinding, and stores each view in
 * a public final field. The class is abstract, so only a concrete subclass can be instantiated.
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

public abstract class FragmentFirstBinding extends ViewDataBinding {
    /**
     * Outer container of the layout. Its type comes from the shared base library rather than from
     * Android.
     */
    public final StkEvent1Container container;
    /**
     * The three EditText fields are editable inputs, so their current text has to be read back
     * with getText when it is needed.
     */
    public final EditText etManName;
    public final EditText etWomanName;
    public final EditText etName;
    public final ImageView ivAnalysis;
    public final ImageView ivDicrt;
    /**
     * Declared as an ImageView even though the name starts with tv. Code that uses it must treat
     * it as an image, not as a TextView.
     */
    public final ImageView tvEntry;
    /**
     * Also declared as an ImageView despite the tv prefix, as is tv4 below.
     */
    public final ImageView tvAnalysis;
    public final ImageView tv4;
    public final ImageView ivHistory;
    public final ImageView ivNaming;
    public final LinearLayout llCard;
    /**
     * Declared as a LinearLayout even though the name starts with iv. The same holds for ivGirl.
     */
    public final LinearLayout ivBoy;
    public final LinearLayout ivGirl;
    public final LinearLayout llTab1;
    public final LinearLayout llTab2;
    public final LinearLayout llTab3;
    public final TextView tvPillar3;
    public final TextView tvBtnChild;
    public final TextView tvMarray;
    public final TextView tvFourTime;
    public final TextView tvPillarTab;
    public final TextView tvstartime;
    public final TextView tvWomenStart;
    public final TextView tvPillar4;
    public final TextView tvPillar2;
    /**
     * Declared as a TextView despite its name, so only text can be set on it.
     */
    public final TextView constAddress;
    public final TextView tvTime;
    public final TextView tvPillar1;
    /**
     * Plain View type: only generic View properties, such as background or visibility, are
     * available without a cast.
     */
    public final View ivBoyBg;
    public final View ivGirlBg;

    public FragmentFirstBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container container
        , EditText etManName
        , EditText etWomanName
        , EditText etName
        , ImageView ivAnalysis
        , ImageView ivDicrt
        , ImageView tvEntry
        , ImageView tvAnalysis
        , ImageView tv4
        , ImageView ivHistory
        , ImageView ivNaming
        , LinearLayout llCard
        , LinearLayout ivBoy
        , LinearLayout ivGirl
        , LinearLayout llTab1
        , LinearLayout llTab2
        , LinearLayout llTab3
        , TextView tvPillar3
        , TextView tvBtnChild
        , TextView tvMarray
        , TextView tvFourTime
        , TextView tvPillarTab
        , TextView tvstartime
        , TextView tvWomenStart
        , TextView tvPillar4
        , TextView tvPillar2
        , TextView constAddress
        , TextView tvTime
        , TextView tvPillar1
        , View ivBoyBg
        , View ivGirlBg
    ) {
        // Zero tells ViewDataBinding that this binding observes no local fields. The Object cast
        // selects the superclass constructor overload that takes an Object component.
        super((Object) bindingComponent, root, 0);
        // Each view is stored exactly as it was passed in. Nothing here checks for null, so a view
        // that was never found leaves its field null.
        this.container = container;
        this.etManName = etManName;
        this.etWomanName = etWomanName;
        this.etName = etName;
        this.ivAnalysis = ivAnalysis;
        this.ivDicrt = ivDicrt;
        this.tvEntry = tvEntry;
        this.tvAnalysis = tvAnalysis;
        this.tv4 = tv4;
        this.ivHistory = ivHistory;
        this.ivNaming = ivNaming;
        this.llCard = llCard;
        this.ivBoy = ivBoy;
        this.ivGirl = ivGirl;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.tvPillar3 = tvPillar3;
        this.tvBtnChild = tvBtnChild;
        this.tvMarray = tvMarray;
        this.tvFourTime = tvFourTime;
        this.tvPillarTab = tvPillarTab;
        this.tvstartime = tvstartime;
        this.tvWomenStart = tvWomenStart;
        this.tvPillar4 = tvPillar4;
        this.tvPillar2 = tvPillar2;
        this.constAddress = constAddress;
        this.tvTime = tvTime;
        this.tvPillar1 = tvPillar1;
        this.ivBoyBg = ivBoyBg;
        this.ivGirlBg = ivGirlBg;
    }
}
