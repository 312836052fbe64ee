/* Stand-in for the GroMore GDT adapter's native (video) ad wrapper: the ad, its event callback and
 * whether it was shown (not the vendor's code). */
package app.ad;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class VideoHolder extends AdHolder {
    public boolean mHasExposed;
    public NativeADEventListener mCallback;
    public NativeUnifiedADData mNativeAdData;

    public VideoHolder() {
    }
}
