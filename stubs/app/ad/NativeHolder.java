/* Stand-in for the GroMore GDT adapter's banner loader holder (not the vendor's code). */
package app.ad;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeHolder {
    public BannerHolder mBannerHolder;
    public Function<SparseArray<Object>, Object> mReadyListener;
    public UnifiedBannerView mBannerView;

    /** Reports a failed load (60001) with the wrapped error to mReadyListener, if one is set. */
    public static void handleError(NativeHolder holder, AdError error) {
        if (holder.mReadyListener != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60001);
            event.put(-99999985, null);
            event.put(50006, new AdErrorHolder(error));
            holder.mReadyListener.apply(event);
        }
    }
}
