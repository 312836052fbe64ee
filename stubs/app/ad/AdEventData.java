/* Stand-in for the GroMore GDT adapter's loaded-ad event data: mListener is the mediation side's event
 * sink (not the vendor's code). */
package app.ad;

import android.util.SparseArray;

import java.util.function.Function;

public class AdEventData {
    public Function<SparseArray<Object>, Object> mListener;
}
