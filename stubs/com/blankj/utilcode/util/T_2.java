/* Stand-in for an obfuscated toast helper of Blankj utilcode (not the vendor's code): short platform toasts on
 * the main thread (utilcodex's ToastUtils needs appcompat, which is not on the class path). */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class T_2 {

    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    public static void b(String text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
