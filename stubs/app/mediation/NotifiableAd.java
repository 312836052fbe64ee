/* Stand-in for the GroMore GDT adapter's click/show notifier under this router's name: the same
 * interface as mediation.ClickNotifier (not the vendor's code). */
package app.mediation;

import mediation.ClickNotifier;

public interface NotifiableAd extends ClickNotifier {
}
