/* Stand-in for the GroMore GDT adapter's full-screen video bridge with its reward; one type with
 * mediation.GdtFullVideoBridge. No ad service here, so no reward is configured: amount 0, no name
 * (not the vendor's code). */
package app.mediation;

public class GdtFullVideoBridge extends mediation.GdtFullVideoBridge {
    public int getRewardAmount() {
        return 0;
    }

    public String getRewardName() {
        return "";
    }
}
