/* Stand-in for the GroMore GDT adapter's banner loader and its mediation adapter. No bidding is set up
 * and there is no mediation service: results are only logged (not the vendor's code). */
package app.mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;

import java.util.function.Function;

public class BannerAdConfig {
    public final MediationAdapter mMediationAdapter = new MediationAdapter();

    public static class MediationAdapter {
        public boolean isClientBidding() {
            return false;
        }

        public boolean isMultiBidding() {
            return false;
        }

        public void notifyAdSuccess(GmBannerBridge bridge, Function<SparseArray<Object>, Object> listener) {
            MediationApiLog.i("BannerAdConfig", "ad loaded: " + bridge);
        }

        public void notifyAdFailed(int code, String msg) {
            MediationApiLog.i("BannerAdConfig", "ad failed: " + code + " " + msg);
        }
    }
}
