/*
 * Abstract binding for the activity_haul layout: one container, a back image and twenty text
 * views, each kept in a final field for the activity to fill.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityHaulBinding extends ViewDataBinding {
    /**
     * Each view in the layout must really be of the declared type, because the constructor is
     * called by reflection and rejects an argument of another class.
     */
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final TextView tvMascotDirection;
    public final TextView tvDetail;
    public final TextView tvDayGanZhi;
    public final TextView tvDay;
    public final TextView tvEvilGods;
    public final TextView tvPillarInfo;
    public final TextView tvGanZhi;
    public final TextView tvLunarDate;
    public final TextView tvAvoid;
    public final TextView tvJoyDirection;
    public final TextView tvLuckyGods;
    public final TextView tvAlmanac;
    public final TextView tvMonthGanZhi;
    public final TextView tvDayStar;
    public final TextView tvYear;
    public final TextView tvWealthDirection;
    public final TextView tvSolarTerm;
    public final TextView tvDate;
    public final TextView tvYearGanZhi;
    public final TextView tvSuit;

    /**
     * The mapper supplies these 22 views by position in ascending id order and skips none for this
     * layout, so its sViewsWithIds must hold exactly 22 ids. Adding a view to the layout means
     * adding a parameter at the matching position.
     */
    public ActivityHaulBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container container
        , ImageView ivBack
        , TextView tvMascotDirection
        , TextView tvDetail
        , TextView tvDayGanZhi
        , TextView tvDay
        , TextView tvEvilGods
        , TextView tvPillarInfo
        , TextView tvGanZhi
        , TextView tvLunarDate
        , TextView tvAvoid
        , TextView tvJoyDirection
        , TextView tvLuckyGods
        , TextView tvAlmanac
        , TextView tvMonthGanZhi
        , TextView tvDayStar
        , TextView tvYear
        , TextView tvWealthDirection
        , TextView tvSolarTerm
        , TextView tvDate
        , TextView tvYearGanZhi
        , TextView tvSuit
    ) {
        // The 0 is the number of observed local fields, so the views change only when the activity
        // sets them.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.tvMascotDirection = tvMascotDirection;
        this.tvDetail = tvDetail;
        this.tvDayGanZhi = tvDayGanZhi;
        this.tvDay = tvDay;
        this.tvEvilGods = tvEvilGods;
        this.tvPillarInfo = tvPillarInfo;
        this.tvGanZhi = tvGanZhi;
        this.tvLunarDate = tvLunarDate;
        this.tvAvoid = tvAvoid;
        this.tvJoyDirection = tvJoyDirection;
        this.tvLuckyGods = tvLuckyGods;
        this.tvAlmanac = tvAlmanac;
        this.tvMonthGanZhi = tvMonthGanZhi;
        this.tvDayStar = tvDayStar;
        this.tvYear = tvYear;
        this.tvWealthDirection = tvWealthDirection;
        this.tvSolarTerm = tvSolarTerm;
        this.tvDate = tvDate;
        this.tvYearGanZhi = tvYearGanZhi;
        this.tvSuit = tvSuit;
    }
}
