/* Stand-in for the second copy of the OpenID client proxy. It extends openid.OpenIdProxy, so one proxy
 * passes the casts of both OpenIdTask branches (not the vendor's code). */
package ouid;

import android.os.IBinder;

import openid.OpenIdProxy;

public class OpenIdProxyAlt extends OpenIdProxy implements OpenIdInterfaceAlt {
    public OpenIdProxyAlt(IBinder remote) {
        super(remote);
    }
}
