/* Stand-in for the GroMore GDT adapter's native video ad holder (not the vendor's code). */
package gdt;

public class VideoHolder extends AdEventHolder {
}
