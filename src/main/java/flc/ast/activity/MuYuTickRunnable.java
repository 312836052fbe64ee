/*
 * Runs one of two self-reposting ticks for MuYuActivity, chosen by kind, and reads and writes the
 * activity's state through its static accessors. Kind 0 scrolls a four-item text list through four
 * pairs of views, flips which view of each pair is shown, and reposts itself every 200 ms on the
 * scroll handler. Any other kind calls knock and reposts itself on the knock handler at the
 * activity's knock interval, but only while auto knock is on.
 */
package flc.ast.activity;

import android.view.View;

public final class MuYuTickRunnable implements Runnable {
    public final int kind;
    public final MuYuActivity activity;

    public MuYuTickRunnable(MuYuActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            repeatWooden(activity);
            break;
        default:
            roamBeat(activity);
            break;
        }
    }

    // Shifts the text list by one and swaps which view of each pair is shown
    private void repeatWooden(MuYuActivity muYu) {
        // Puts the next text at the front and drops index 4. A list of four stays at four, for
        // example [a,b,c,d] becomes [n,a,b,c]. The list must hold at least four items before the
        // insert, or remove(4) throws.
        MuYuActivity.getTextList(muYu).add(0, MuYuActivity.nextText(muYu));
        MuYuActivity.getTextList(muYu).remove(4);
        // Both views of each pair get the same text, so flipping visibility below does not change
        // which text shows in each slot.
        muYu.mDataBinding.text1Front.setText((CharSequence) MuYuActivity.getTextList(muYu).get(0));
        muYu.mDataBinding.text1Back.setText((CharSequence) MuYuActivity.getTextList(muYu).get(0));
        muYu.mDataBinding.text2Back.setText((CharSequence) MuYuActivity.getTextList(muYu).get(1));
        muYu.mDataBinding.text2Front.setText((CharSequence) MuYuActivity.getTextList(muYu).get(1));
        muYu.mDataBinding.text3Front.setText((CharSequence) MuYuActivity.getTextList(muYu).get(2));
        muYu.mDataBinding.text3Back.setText((CharSequence) MuYuActivity.getTextList(muYu).get(2));
        muYu.mDataBinding.text4Back.setText((CharSequence) MuYuActivity.getTextList(muYu).get(3));
        muYu.mDataBinding.text4Front.setText((CharSequence) MuYuActivity.getTextList(muYu).get(3));
        // The flag is toggled first. Then each slot shows its Front view when flipped and its Back
        // view otherwise, so the pair alternates on every tick.
        MuYuActivity.setFlipped(muYu, !MuYuActivity.isFlipped(muYu));
        muYu.mDataBinding.text1Front.setVisibility(MuYuActivity.isFlipped(muYu) ? View.VISIBLE : View.GONE);
        muYu.mDataBinding.text1Back.setVisibility(MuYuActivity.isFlipped(muYu) ? View.GONE : View.VISIBLE);
        muYu.mDataBinding.text2Back.setVisibility(MuYuActivity.isFlipped(muYu) ? View.GONE : View.VISIBLE);
        muYu.mDataBinding.text2Front.setVisibility(MuYuActivity.isFlipped(muYu) ? View.VISIBLE : View.GONE);
        muYu.mDataBinding.text3Front.setVisibility(MuYuActivity.isFlipped(muYu) ? View.VISIBLE : View.GONE);
        muYu.mDataBinding.text3Back.setVisibility(MuYuActivity.isFlipped(muYu) ? View.GONE : View.VISIBLE);
        muYu.mDataBinding.text4Back.setVisibility(MuYuActivity.isFlipped(muYu) ? View.GONE : View.VISIBLE);
        muYu.mDataBinding.text4Front.setVisibility(MuYuActivity.isFlipped(muYu) ? View.VISIBLE : View.GONE);
        MuYuActivity.onTextScrolled(muYu);
        // Nothing in this method stops the scroll loop; it reposts unconditionally.
        MuYuActivity.getScrollHandler(muYu).postDelayed(this, 200L);
    }

    private void roamBeat(MuYuActivity muYu) {
        // The knock happens once even when auto knock is off; in that case the repost is skipped,
        // which ends the loop.
        MuYuActivity.knock(muYu);
        if (!MuYuActivity.isAutoKnock(muYu)) {
            return;
        }
        MuYuActivity.getKnockHandler(muYu).postDelayed(this, MuYuActivity.getKnockInterval(muYu));
    }
}
