/* Stand-in for the GroMore GDT adapter's click/show notifier; app.mediation.NotifiableAd is the same
 * interface under the other router's name (not the vendor's code). */
package mediation;

public interface ClickNotifier {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
