/* Stand-in for the closed "stark" app framework's translate key helper: no key service (no network) (not the vendor's code). */
package stark.common.other.baidu.translate;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;

public class BdTranslateApiHelper {
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, IReqRetCallback<Object> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, "no key service", null));
        }
    }
}
