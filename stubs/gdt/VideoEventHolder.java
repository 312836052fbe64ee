/* Stand-in for the GroMore GDT adapter's express video event holder (not the vendor's code). */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoEventHolder {
    public Function<SparseArray<Object>, Object> callback;
}
