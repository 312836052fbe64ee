/*
 * Abstract base binding for the definition screen. It holds three views as final fields and tells
 * ViewDataBinding there are zero observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDefinitionBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView resultView;
    public final TextView titleView;

    public ActivityDefinitionBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , TextView resultView
        , TextView titleView
    ) {
        // The cast to Object selects the ViewDataBinding constructor that takes an Object
        // component, and the 0 means no local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.resultView = resultView;
        this.titleView = titleView;
    }
}
