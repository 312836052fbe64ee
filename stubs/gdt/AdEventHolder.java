/* Stand-in for the GroMore GDT adapter's ad holder that hands out event data on load
 * (not the vendor's code). */
package gdt;

public class AdEventHolder extends AdHolder {
    public AdEventData eventData;

    /** Creates the event data handed to the mediation side, once. */
    public void prepareEventData() {
        if (eventData == null) {
            eventData = new AdEventData();
        }
    }
}
