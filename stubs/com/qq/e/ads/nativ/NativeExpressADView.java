/* Stand-in for the Tencent GDT ad SDK's express ad view (used as a type only; not the vendor's code). */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
