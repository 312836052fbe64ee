/* Stand-in for an app runtime helper (not the vendor's code): null checks that name the offending
 * parameter or expression, and a null-safe equality test. */
package util;

public final class HttpUtil {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) throw new IllegalStateException(expression + " must not be null");
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
