/* Stand-in for an obfuscated Blankj utilcode helper (not the vendor's code): the app context and a
 * persistent key-value store, through the real Utils and SPStaticUtils. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class j_2 {

    public static void L(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    public static String z(String key) {
        return SPStaticUtils.getString(key);
    }

    public static Application o() {
        return Utils.getApp();
    }
}
