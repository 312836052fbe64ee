/* Stand-in for the crash SDK's process-name lookup: asks the platform for this process's name
 * (not the vendor's code). */
package logging;

import android.app.Application;

public final class AdLog {
    private AdLog() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
