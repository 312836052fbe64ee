/* Stand-in for an obfuscated helper of the Pangle ad SDK (not the vendor's code): the trimmed text of an
 * input field, and filling an event SparseArray with its code and result class. */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.util.SparseArray;
import android.widget.TextView;

public final class a_2 {

    /** The field's text, trimmed; never null. */
    public static String m(TextView field) {
        CharSequence text = field.getText();
        return text == null ? "" : text.toString().trim();
    }

    /** Puts code under codeKey and type under typeKey. */
    public static void r(int code, SparseArray<Object> array, int codeKey, int typeKey, Class<?> type) {
        array.put(codeKey, code);
        array.put(typeKey, type);
    }
}
