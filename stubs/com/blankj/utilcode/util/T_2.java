/* Stand-in for an obfuscated toast helper of Blankj utilcode (not the vendor's code): short toasts through the real ToastUtils. */
package com.blankj.utilcode.util;

public final class T_2 {

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort((CharSequence) text);
    }
}
