/* Stand-in for the client proxy of the phone maker's OpenID service: remote is the service's binder,
 * which OpenIdTask calls directly (not the vendor's code). */
package openid;

import android.os.IBinder;

public class OpenIdProxy implements OpenIdInterface {
    public IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }
}
