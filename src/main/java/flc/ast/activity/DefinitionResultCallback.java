/*
 * Handles a character measurement result: on success with a non-null object, it formats the static
 * nameInfo name and a type string into the definition activity's title.
 */
package flc.ast.activity;

import flc.ast.R;

import callback.ResultCallback;

import stark.common.bean.StkInfoOfCharMeasure;

public final class DefinitionResultCallback implements ResultCallback {
    public final DefinitionActivity activity;

    public DefinitionResultCallback(DefinitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result, String msg, Object obj) {
        StkInfoOfCharMeasure charMeasure = (StkInfoOfCharMeasure) obj;
        if (result && charMeasure != null) {
            // Assumes the first content entry holds at least three values; a shorter list throws
            // IndexOutOfBoundsException.
            String type = charMeasure.content.get(0).value.get(2).value;
            DefinitionActivity activity1 = activity;
            String s = String.format(activity1.getString(R.string.name_type_format),
                DefinitionActivity.nameInfo.name, type);
            activity1.mDataBinding.titleView.setText(s);
        }
    }
}
