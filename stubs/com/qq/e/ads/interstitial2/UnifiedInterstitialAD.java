/* Stand-in for the Tencent GDT ad SDK's interstitial ad (used as a type only; not the vendor's code). */
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
