/*
 * Adapts a server call's outcome to INewReqRetCallback, unwrapping a PropertyCount response into
 * its count as an Integer.
 */
package app.callback;

import com.stark.usersys.lib.property.bean.PropertyCount;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class CountResultCallback implements BaseApi.IObserverCallback {

    public final INewReqRetCallback callback;

    public CountResultCallback(INewReqRetCallback the) {
        callback = the;
    }

    @Override
    public final void onResult(boolean success, String tip, Object obj) {
        AppServerBaseApiRet resp = (AppServerBaseApiRet) obj;
        if (callback != null) {
            if (!success) {
                // A failed call reports code -1, the call's tip and null data.
                callback.onResult(-1, tip, null);
            } else {
                int code = resp.code;
                String tip2 = resp.message;
                PropertyCount data = (PropertyCount) resp.data;
                // Stays null when the response carries no PropertyCount, so callers get the server
                // code and message with null rather than a zero count; a count of 7 arrives boxed
                // as 7.
                Integer retData = null;
                if (data != null) {
                    int count = data.count;
                    retData = count;
                }
                callback.onResult(code, tip2, retData);
            }
        }
    }
}
