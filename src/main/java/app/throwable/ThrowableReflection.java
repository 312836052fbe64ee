/*
 * Resolves once, at class load, the public Throwable method addSuppressed taking exactly one
 * Throwable, leaving addSuppressedMethod null when none matches.
 */
package app.throwable;

import util.HttpUtil;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] throwableMethods = Throwable.class.getMethods();
        HttpUtil.checkExpressionNotNull(throwableMethods, "throwableMethods");
        int length = throwableMethods.length;
        int i = 0;
        while (true) {
            // Reset at the top of each pass, so running past the end leaves null instead of the
            // last method checked.
            method = null;
            if (i >= length) {
                break;
            }
            method = throwableMethods[i];
            if (HttpUtil.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                HttpUtil.checkExpressionNotNull(parameterTypes, "it.parameterTypes");
                Object singleParameterType = null;
                // Zero or several parameters leave the type null, which never equals
                // Throwable.class, so other overloads are rejected.
                if (parameterTypes.length == 1) {
                    singleParameterType = parameterTypes[0];
                }
                if (HttpUtil.areEqual(singleParameterType, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = throwableMethods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            Method method2 = throwableMethods[i2];
            if (HttpUtil.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
            i2++;
        }
    }
}
