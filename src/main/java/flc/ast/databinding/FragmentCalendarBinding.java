/*
 * Abstract binding for the fragment_calendar layout, with every view kept in a final field. It
 * holds a calendar view, a container, four button images, five icon images, three seek bars and
 * nine text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
    public final CalendarView calendarView;
    public final StkEvent1Container container;
    public final ImageView btnRiqi;
    public final ImageView btnHj;
    public final ImageView btnMk;
    public final ImageView btnDrink;
    /**
     * ivSun1 to ivSun5 are five separate fields rather than an array, so code that sets them
     * together has to name each one.
     */
    public final ImageView ivSun1;
    public final ImageView ivSun2;
    public final ImageView ivSun3;
    public final ImageView ivSun4;
    public final ImageView ivSun5;
    /**
     * The three pb views must be SeekBars in the layout, because the constructor is called by
     * reflection with the found views and rejects another class.
     */
    public final SeekBar pbHealth;
    public final SeekBar pbWork;
    public final SeekBar pbLove;
    public final TextView tvLove;
    public final TextView tvHealth;
    public final TextView tvWork;
    public final TextView tvSelectDate;
    public final TextView tvDetail;
    public final TextView tvLeftList;
    public final TextView tvDayPart;
    public final TextView tvDayText;
    public final TextView tvRightList;

    /**
     * The mapper passes 23 views in ascending id order and skips calendarLayout for this layout.
     * So sViewsWithIds holds 24 ids, and calendarLayout gets no field.
     */
    public FragmentCalendarBinding(DataBindingComponent bindingComponent, View root
        , CalendarView calendarView
        , StkEvent1Container container
        , ImageView btnRiqi
        , ImageView btnHj
        , ImageView btnMk
        , ImageView btnDrink
        , ImageView ivSun1
        , ImageView ivSun2
        , ImageView ivSun3
        , ImageView ivSun4
        , ImageView ivSun5
        , SeekBar pbHealth
        , SeekBar pbWork
        , SeekBar pbLove
        , TextView tvLove
        , TextView tvHealth
        , TextView tvWork
        , TextView tvSelectDate
        , TextView tvDetail
        , TextView tvLeftList
        , TextView tvDayPart
        , TextView tvDayText
        , TextView tvRightList
    ) {
        // The 0 is the count of observed local fields, so nothing in this binding is watched for
        // changes.
        super((Object) bindingComponent, root, 0);
        this.calendarView = calendarView;
        this.container = container;
        this.btnRiqi = btnRiqi;
        this.btnHj = btnHj;
        this.btnMk = btnMk;
        this.btnDrink = btnDrink;
        this.ivSun1 = ivSun1;
        this.ivSun2 = ivSun2;
        this.ivSun3 = ivSun3;
        this.ivSun4 = ivSun4;
        this.ivSun5 = ivSun5;
        this.pbHealth = pbHealth;
        this.pbWork = pbWork;
        this.pbLove = pbLove;
        this.tvLove = tvLove;
        this.tvHealth = tvHealth;
        this.tvWork = tvWork;
        this.tvSelectDate = tvSelectDate;
        this.tvDetail = tvDetail;
        this.tvLeftList = tvLeftList;
        this.tvDayPart = tvDayPart;
        this.tvDayText = tvDayText;
        this.tvRightList = tvRightList;
    }
}
