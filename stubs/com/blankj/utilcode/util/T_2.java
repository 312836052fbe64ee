/* Stand-in for an obfuscated toast helper of Blankj utilcode (not the vendor's code): short system toasts
   (the real ToastUtils needs appcompat, which is not on the class path). */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class T_2 {

    public static void a(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void b(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
