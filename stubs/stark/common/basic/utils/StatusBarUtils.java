/* Stand-in for the closed "stark" app framework's StatusBarUtils (not the vendor's code). */
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    /** Makes the status bar transparent and lays the content under it, adding the given UI flags. */
    public static void setStatusBarTranslate(Activity activity, int flags) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
    }
}
