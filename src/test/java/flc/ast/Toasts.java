package flc.ast;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * The text of the latest toast: utilcodex's ToastUtils shows its text in a custom view, a plain
 * Toast.makeText has none.
 */
public final class Toasts {

    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
