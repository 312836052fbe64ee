/* Stand-in for the Tencent GDT ad SDK's banner view. No ad is ever loaded here, so it has no price: eCPM -1 and no
 * price level, as the SDK reports for a banner without a bid (not the vendor's code). */
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }
}
