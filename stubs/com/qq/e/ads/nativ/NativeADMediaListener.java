/* Stand-in for the Tencent GDT ad SDK's native ad video listener (no ad service here; not the vendor's code). */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);

    void onVideoStop();

    void onVideoClicked();
}
