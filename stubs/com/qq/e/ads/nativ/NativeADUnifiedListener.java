/* Stand-in for the Tencent GDT ad SDK's native ad load listener (no ad service here; not the vendor's code). */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
