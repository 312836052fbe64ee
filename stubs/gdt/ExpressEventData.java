/* Stand-in for the GroMore GDT adapter's express-ad event data: callback is the event sink the mediation
 * side sets after the load (not the vendor's code). */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressEventData {
    public Function<SparseArray<Object>, Object> callback;
}
