/*
 * Abstract binding for the activity_mu_yu layout: three image controls and eight text views, four
 * of which can also be reached under a second name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMuYuBinding extends ViewDataBinding {
    public final ImageView ivSystemBack;
    public final ImageView ivPlay;
    public final ImageView ivSet;
    // Each row has a back and a front view; the activity's tvTextN is the back one.
    public final TextView text1Back;
    public final TextView tvText1;
    public final TextView text1Front;
    public final TextView text2Back;
    public final TextView tvText2;
    public final TextView text2Front;
    public final TextView text3Back;
    public final TextView tvText3;
    public final TextView text3Front;
    public final TextView text4Back;
    public final TextView tvText4;
    public final TextView text4Front;

    /**
     * Eleven views arrive in ascending id order. The mapper skips tvMuYuTitle for this layout, so
     * its sViewsWithIds holds twelve ids, one more than there are parameters.
     */
    public ActivityMuYuBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivSystemBack
        , ImageView ivPlay
        , ImageView ivSet
        , TextView text1Back
        , TextView text1Front
        , TextView text2Back
        , TextView text2Front
        , TextView text3Back
        , TextView text3Front
        , TextView text4Back
        , TextView text4Front
    ) {
        // There are no observed local fields, so the texts change only when set from code.
        super((Object) bindingComponent, root, 0);
        this.ivSystemBack = ivSystemBack;
        this.ivPlay = ivPlay;
        this.ivSet = ivSet;
        this.text1Back = text1Back;
        // Same object as text1Back, so changing the text through either name changes the one view.
        this.tvText1 = text1Back;
        this.text1Front = text1Front;
        this.text2Back = text2Back;
        this.tvText2 = text2Back;
        this.text2Front = text2Front;
        this.text3Back = text3Back;
        this.tvText3 = text3Back;
        this.text3Front = text3Front;
        this.text4Back = text4Back;
        this.tvText4 = text4Back;
        this.text4Front = text4Front;
    }
}
