/*
 * Turns seek bar progress into a multiplier and stores it on SetMuYuActivity on every change,
 * whether it comes from the user or from code.
 */
package flc.ast.activity;

import android.widget.SeekBar;

public final class SetMuYuSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SetMuYuActivity activity;

    public SetMuYuSeekListener(SetMuYuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives 1.0 and each step adds 0.1; for example, progress 15 gives 2.5.
        float multiplier = seekBar.getProgress() / 10.0F + 1.0F;
        SetMuYuActivity.setNum(activity, multiplier);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
