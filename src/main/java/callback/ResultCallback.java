package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Request callback of the app's screens.
 */
public interface ResultCallback extends IReqRetCallback<Object> {
    @Override
    void onResult(boolean success, String msg, Object data);
}
