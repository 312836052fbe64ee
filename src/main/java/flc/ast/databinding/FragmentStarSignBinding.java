/*
 * Gives typed, direct access to the views of the star-sign fragment layout, so callers can fill
 * them without looking them up by id. The constructor hands the component and root to
 * ViewDataBinding, observing no local fields, and keeps each passed view in a public final field
 * for the class's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentStarSignBinding extends ViewDataBinding {
    /**
     * Outer container of the layout, a type from the shared base library.
     */
    public final StkEvent1Container container;
    public final ImageView btnStarSel;
    /**
     * List view from the shared base library. Its items are supplied by whichever adapter the
     * fragment attaches.
     */
    public final StkRecycleView rvTemper;
    public final TextView tvInfo2;
    public final TextView tvInfo4;
    public final TextView tvInfo3;
    public final TextView tvStar;
    public final TextView tvInfo1;
    public final TextView tvSummary;
    public final TextView tvFriend;
    public final TextView tvCareer;
    public final TextView tvFinance;
    public final TextView tvLove;
    public final TextView tvHealth;
    public final TextView tvMima;

    public FragmentStarSignBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container container
        , ImageView btnStarSel
        , StkRecycleView rvTemper
        , TextView tvInfo2
        , TextView tvInfo4
        , TextView tvInfo3
        , TextView tvStar
        , TextView tvInfo1
        , TextView tvSummary
        , TextView tvFriend
        , TextView tvCareer
        , TextView tvFinance
        , TextView tvLove
        , TextView tvHealth
        , TextView tvMima
    ) {
        // Zero means no observable local fields are tracked by this binding.
        super((Object) bindingComponent, root, 0);
        // Views are stored unchecked, so any of them may be null if the caller passed null.
        this.container = container;
        this.btnStarSel = btnStarSel;
        this.rvTemper = rvTemper;
        this.tvInfo2 = tvInfo2;
        this.tvInfo4 = tvInfo4;
        this.tvInfo3 = tvInfo3;
        this.tvStar = tvStar;
        this.tvInfo1 = tvInfo1;
        this.tvSummary = tvSummary;
        this.tvFriend = tvFriend;
        this.tvCareer = tvCareer;
        this.tvFinance = tvFinance;
        this.tvLove = tvLove;
        this.tvHealth = tvHealth;
        this.tvMima = tvMima;
    }
}
