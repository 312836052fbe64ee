/* Stand-in for the GroMore GDT adapter's loaded banner (not the vendor's code). */
package app.ad;

import com.qq.e.ads.banner2.UnifiedBannerView;

import android.util.SparseArray;

import java.util.function.Function;

public class BannerHolder {
    public Function<SparseArray<Object>, Object> mListener;
    public UnifiedBannerView mBannerView;

    public BannerHolder() {
    }
}
