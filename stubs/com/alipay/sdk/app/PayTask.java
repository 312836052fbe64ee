/* Stand-in for the Alipay SDK's payment task. There is no Alipay service here, so no payment is ever
 * started or made and no loading view is shown to dismiss (not the vendor's code). */
package com.alipay.sdk.app;

public class PayTask {
    public void dismissLoading() {
    }
}
