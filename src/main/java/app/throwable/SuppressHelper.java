/*
 * Adds one throwable to another's suppressed list through the Method found by ThrowableReflection,
 * and returns a new DefaultDelegate on each request.
 */
package app.throwable;

import util.HttpUtil;

import support.DefaultDelegate;
import support.Delegate;

import java.lang.reflect.Method;

public class SuppressHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            HttpUtil.checkParameterNotNull(cause, "cause");
            HttpUtil.checkParameterNotNull(exception, "exception");
            Method method = ThrowableReflection.addSuppressedMethod;
            // Without a resolved method the call is skipped.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // An exception thrown by addSuppressed arrives wrapped in InvocationTargetException
            // and is rethrown as that wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public Delegate createDelegate() {
        return new DefaultDelegate();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
