/* Stand-in for the Tencent GDT ad SDK's interstitial video listener (no ad service here; not the vendor's code). */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
