package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Four final views set once at construction, with no bindable variables.
 */
public abstract class ActivityOneWordBinding extends ViewDataBinding {
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final TextView wordText;

  public ActivityOneWordBinding(DataBindingComponent bindingComponent, View root,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView wordText) {
    // The Object cast picks that base constructor overload; 0 observable fields matches
    // onFieldChange in the impl always returning false.
    super((Object) bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.wordText = wordText;
  }
}
