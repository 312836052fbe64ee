/* Stand-in for the GroMore GDT adapter's feed ad loader holder (not the vendor's code). */
package app.ad;

import android.util.SparseArray;

import java.util.function.Function;

public class FeedAdHolder {
    public Function<SparseArray<Object>, Object> mListener;
}
