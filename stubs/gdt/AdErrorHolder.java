/* Stand-in for the GroMore GDT adapter's ad-error wrapper, sent to the mediation side under key 50006
 * (not the vendor's code). */
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorHolder {
    public final AdError error;

    public AdErrorHolder(AdError error) {
        this.error = error;
    }
}
