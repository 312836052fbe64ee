/* Stand-in for the Tencent GDT ad SDK's loaded native ad (used as a type only; not the vendor's code). */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
