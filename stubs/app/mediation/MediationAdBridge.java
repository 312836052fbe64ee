/* Stand-in for the GroMore GDT adapter's native ad bridge with its log tag; one type with
 * mediation.MediationAdBridge (not the vendor's code). */
package app.mediation;

public class MediationAdBridge extends mediation.MediationAdBridge {
    public String mTag;
}
