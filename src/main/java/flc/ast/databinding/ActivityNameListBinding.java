/*
 * Abstract binding that holds the two views of its layout in public final fields set once by the
 * constructor. The super call passes 0 as the local field count, so the library watches no
 * observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNameListBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final StkRecycleView recycleView;

  public ActivityNameListBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, StkRecycleView recycleView) {
    super((Object) bindingComponent, root, 0);
    this.imageView = imageView;
    this.recycleView = recycleView;
  }
}
