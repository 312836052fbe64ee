/*
 * Hides the analysis result layout once the input field's text, trimmed of whitespace, is empty;
 * beforeTextChanged and afterTextChanged do nothing.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class AnalysisTextWatcher implements TextWatcher {
    public final AnalysisActivity activity;

    public AnalysisTextWatcher(AnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AnalysisActivity activity1 = activity;
        // Reads the field itself, not s. For example, input of three spaces trims to empty and
        // hides the results. Non-empty text never shows them again here.
        if (activity1.mDataBinding.inputText.getText().toString().trim().isEmpty()) {
            activity1.mDataBinding.resultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
