/* Stand-in for an app result callback (not the vendor's code): a request result of success, message and data. */
package app.callback;

public interface ResultCallback {

    void onResult(boolean success, String msg, Object data);
}
