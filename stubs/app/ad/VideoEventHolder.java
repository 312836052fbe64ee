/* Stand-in for the GroMore GDT adapter's native ad wrapper of list loads; the same members as
 * VideoHolder (not the vendor's code). */
package app.ad;

public class VideoEventHolder extends VideoHolder {
    public VideoEventHolder() {
    }
}
