/* Stand-in for the ad SDK's splash-ad loader interface (not the vendor's code). */
package app.splash;

import android.widget.FrameLayout;

import ad.callback.NativeAdCallback;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashLoader {
    boolean isReady();

    void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adPosId, NativeAdCallback callback);
}
