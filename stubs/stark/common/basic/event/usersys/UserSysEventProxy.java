/*
 * Stand-in for the closed "stark" app framework's UserSysEventProxy (not the vendor's code): a purchase
 * check with a per-key free-use counter kept in the app's SharedPreferences. After the free uses the
 * answer comes from the billing stand-in, which answers unpaid.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import stark.common.basic.utils.SPUtil;

public class UserSysEventProxy {
    private static final String COUNT_PREFIX = "free_use_count_";
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeTimes,
                                           IUserSysEvent.IPayEventCallback callback) {
        boolean paid = BillingStandIn.isPaid();
        int used = SPUtil.getInt(activity, COUNT_PREFIX + key, 0);
        boolean ok = paid || used < freeTimes;
        if (!paid && ok) {
            SPUtil.putInt(activity, COUNT_PREFIX + key, used + 1);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayOk(ok));
    }
}
