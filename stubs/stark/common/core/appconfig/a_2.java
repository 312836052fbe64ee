/* Stand-in for the closed "stark" app framework's app-config holder (obfuscated name kept from the callers) (not the vendor's code). */
package stark.common.core.appconfig;

import android.app.Activity;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 n() {
        return INSTANCE;
    }

    /** Whether to skip the splash ad for this activity: no skip rule here. */
    public boolean d(Activity activity) {
        return false;
    }

    /** Whether ads are on: this build shows none. */
    public boolean q() {
        return false;
    }
}
