/* Stand-in for the GroMore GDT adapter's native ad list loader holder (not the vendor's code). */
package app.ad;

import com.qq.e.comm.util.AdError;

import android.util.SparseArray;

import java.util.function.Function;

public class AdListHolder {
    public Function<SparseArray<Object>, Object> mListener;

    /** Reports a failed load (60001) with the wrapped error to mListener, if one is set. */
    public static void handleError(AdListHolder holder, AdError error) {
        if (holder.mListener != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60001);
            event.put(-99999985, null);
            event.put(50006, new AdErrorHolder(error));
            holder.mListener.apply(event);
        }
    }
}
