/* Stand-in for the GroMore GDT adapter's interstitial loader holder (not the vendor's code). */
package app.ad;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialHolder {
    public PopupAdHolder mPopupAdHolder;
    public Function<SparseArray<Object>, Object> mListener;
    public UnifiedInterstitialAD mInterstitialAd;
}
