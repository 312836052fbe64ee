/* Stand-in for the closed "stark" app framework's ApiStatisticApi: usage statistics are not sent (no network) (not the vendor's code). */
package stark.common.apis.stk;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, int size, IReqRetCallback<Boolean> callback) {
    }
}
