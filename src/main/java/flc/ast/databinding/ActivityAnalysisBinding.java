/*
 * Abstract binding for the activity_analysis layout that keeps the views handed in by
 * DataBinderMapperImpl in final fields.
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
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAnalysisBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    // One EditText, read as etName by the activity and as inputText by its text watcher.
    public final EditText etName;
    public final EditText inputText;
    public final ImageView analyzeButton;
    public final ImageView backButton;
    public final LinearLayout resultLayout;
    public final StkRecycleView rvText;
    public final TextView tvIntro;
    public final TextView tvSummary;

    /**
     * The mapper passes views by position in ascending id order. Because tvLine1 is listed as
     * skipped, the sViewsWithIds map must hold nine ids for these eight views.
     */
    public ActivityAnalysisBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container container
        , EditText etName
        , ImageView analyzeButton
        , ImageView backButton
        , LinearLayout resultLayout
        , StkRecycleView rvText
        , TextView tvIntro
        , TextView tvSummary
    ) {
        // The 0 is the count of observed local fields, so this binding watches no data for
        // changes.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.etName = etName;
        this.inputText = etName;
        this.analyzeButton = analyzeButton;
        this.backButton = backButton;
        this.resultLayout = resultLayout;
        this.rvText = rvText;
        this.tvIntro = tvIntro;
        this.tvSummary = tvSummary;
    }
}
