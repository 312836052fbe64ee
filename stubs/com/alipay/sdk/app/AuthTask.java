/* Stand-in for the Alipay SDK's sign-in task. There is no Alipay service here, so no sign-in is ever
 * started or granted; a(task) (an internal step of the SDK, name kept as the caller uses it) has
 * nothing to finish (not the vendor's code). */
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask task) {
    }
}
