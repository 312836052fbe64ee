/* Stand-in for the GroMore GDT adapter's express (reward/full-screen) ad holder (not the vendor's code). */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public ExpressEventData eventData;

    /** Creates the event data handed to the mediation side, once. */
    public void prepareEventData() {
        if (eventData == null) {
            eventData = new ExpressEventData();
        }
    }
}
