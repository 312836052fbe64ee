/* Stand-in for the closed "stark" app framework's EventStatProxy: the ad/stat slot stays empty (not the vendor's code). */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
