/* Stand-in for an obfuscated JSON helper of Blankj utilcode (not the vendor's code): through the real GsonUtils. */
package com.blankj.utilcode.util;

public final class m {

    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
