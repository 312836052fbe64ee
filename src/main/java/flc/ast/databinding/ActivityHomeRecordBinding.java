/*
 * Abstract base binding for the home record screen. It keeps a back image, a record list and a
 * title view as final fields and tells ViewDataBinding there are zero observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeRecordBinding extends ViewDataBinding {
    public final ImageView ivSystemBack;
    public final StkRecycleView recordList;
    public final TextView titleView;

    public ActivityHomeRecordBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivSystemBack
        , StkRecycleView recordList
        , TextView titleView
    ) {
        // Casting to Object picks the ViewDataBinding constructor that takes an Object component;
        // the 0 means no local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.ivSystemBack = ivSystemBack;
        this.recordList = recordList;
        this.titleView = titleView;
    }
}
