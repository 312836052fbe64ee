/* Stand-in for the GroMore GDT adapter's init holder (not the vendor's code). */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitHolder {
    public MediationInitConfig initConfig;
}
