/* Stand-in for an app result callback (not the vendor's code): a request result of success, message and data. */
package weather;

import stark.common.basic.retrofit.IReqRetCallback;

public interface ResultCallback extends IReqRetCallback<Object> {

    @Override
    void onResult(boolean success, String msg, Object data);
}
