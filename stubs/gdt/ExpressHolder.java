/* Stand-in for the GroMore GDT adapter's express video ad holder. app.ad.AdHolder extends it, so the
 * app.ad video holders the other router builds pass the casts of NativeAdCallback ids 10 and 13
 * (not the vendor's code). */
package gdt;

public class ExpressHolder extends VideoHolder {
}
