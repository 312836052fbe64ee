/* Stand-in for the GroMore GDT adapter's native ad holder under this router's names (mListener,
 * notifyClicked). It extends gdt.ExpressHolder, and through it every gdt holder base, so the
 * VideoHolder / VideoEventHolder this router hands to NativeAdCallback ids 10 and 13 pass that router's
 * casts; each router reads its own listener field (not the vendor's code). */
package app.ad;

import android.util.SparseArray;

import java.util.function.Function;

public class AdHolder extends gdt.ExpressHolder {
    public Function<SparseArray<Object>, Object> mListener;

    /** Sends the click event (60004) to mListener, if one is set. */
    public void notifyClicked() {
        if (mListener != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60004);
            event.put(-99999985, Void.class);
            mListener.apply(event);
        }
    }
}
