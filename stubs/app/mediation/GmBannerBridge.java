/* Stand-in for the GroMore GDT adapter's banner bridge (not the vendor's code). */
package app.mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class GmBannerBridge extends MediationBaseAdBridge {
    public boolean mCallbackHandled;
    public UnifiedBannerView mBannerView;
    public BannerAdConfig mLoader;
}
