/*
 * Abstract binding that keeps three image views and one text view of its layout in public final
 * fields assigned once. The super call's last argument, 0, is the local field count, so no
 * observables are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOneWordBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final ImageView ivCopy;
  public final ImageView ivShare;
  public final TextView tvWord;

  public ActivityOneWordBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivBack, ImageView ivCopy, ImageView ivShare, TextView tvWord) {
    super((Object) bindingComponent, root, 0);
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.tvWord = tvWord;
  }
}
