/* Stand-in for the OpenID helper's service connection: on connect it stores a proxy for the service's
 * binder in the task and wakes threads waiting on the task's lock; on disconnect it clears it. The
 * proxy passes both of OpenIdTask's casts, so the helper number (0 or 1) changes nothing here
 * (not the vendor's code). */
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import flc.ast.fragment.OpenIdTask;
import ouid.OpenIdProxyAlt;

public class OpenIdConnection implements ServiceConnection {
    private final OpenIdTask task;

    public OpenIdConnection(OpenIdTask task, int helper) {
        this.task = task;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (task.lock) {
            task.service = new OpenIdProxyAlt(service);
            task.lock.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (task.lock) {
            task.service = null;
        }
    }
}
