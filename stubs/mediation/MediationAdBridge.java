/* Stand-in for the GroMore GDT adapter's native ad bridge; app.mediation.MediationAdBridge extends it
 * (not the vendor's code). */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class MediationAdBridge extends MediationBaseAdBridge {
}
