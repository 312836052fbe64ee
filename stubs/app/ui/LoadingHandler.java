/* Stand-in for the payment SDK's loading-view handle (not the vendor's code). */
package app.ui;

public interface LoadingHandler {
    void dismissLoading();
}
