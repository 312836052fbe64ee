/* Stand-in for the GroMore GDT adapter's full-screen video bridge; app.mediation.GdtFullVideoBridge
 * extends it (not the vendor's code). */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoBridge extends MediationBaseAdBridge {
}
