/* Stand-in for the GroMore GDT adapter's ad-error wrapper under this router's name; one type with
 * gdt.AdErrorHolder (not the vendor's code). */
package app.ad;

import com.qq.e.comm.util.AdError;

public class AdErrorHolder extends gdt.AdErrorHolder {
    public AdErrorHolder(AdError error) {
        super(error);
    }
}
