/*
 * Adapts a server call's outcome to INewReqRetCallback, turning the response into a code, a
 * message and a boolean success flag.
 */
package app.callback;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class BoolResultCallback implements BaseApi.IObserverCallback {

    public final INewReqRetCallback callback;

    public BoolResultCallback(INewReqRetCallback the) {
        callback = the;
    }

    @Override
    public final void onResult(boolean success, String tip, Object obj) {
        AppServerBaseApiRet resp = (AppServerBaseApiRet) obj;
        if (callback != null) {
            // A failed call reports code -1 with the call's tip; otherwise success means server
            // code 0, so code 5 yields false.
            if (!success) {
                callback.onResult(-1, tip, false);
            } else {
                int code = resp.code;
                callback.onResult(code, resp.message, code == 0);
            }
        }
    }
}
