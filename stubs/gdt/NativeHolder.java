/* Stand-in for the GroMore GDT adapter's native ad loader holder (not the vendor's code). */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeHolder {
    public Function<SparseArray<Object>, Object> loadCallback;

    /** Reports a failed load (60001) with the wrapped error to loadCallback, if one is set. */
    public static void handleNoAd(NativeHolder holder, AdError error) {
        if (holder.loadCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60001);
            event.put(-99999985, null);
            event.put(50006, new AdErrorHolder(error));
            holder.loadCallback.apply(event);
        }
    }
}
