/* Stand-in for an app runtime helper (not the vendor's code): a null check naming the parameter. */
package app.net;

public final class HttpUtil {

    public static void checkNotNull(Object value, String name) {
        util.HttpUtil.checkNotNullParameter(value, name);
    }
}
