/* Stand-in for a Pangle SDK internal helper built from a context (obfuscated name kept as the caller uses
 * it; no member of it is called; not the vendor's code). */
package com.bytedance.xj.hf.xj;

import android.content.Context;

public final class w_2 {
    public w_2(Context context) {
    }
}
