/* Stand-in for the phone maker's OpenID service binder (the system service is absent here). Call 1
 * reads the interface token, package name, signature hash and id type, and replies with an id derived
 * from those three values, so one app with one signature always gets the same id
 * (not the vendor's code). */
package openid;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OpenIdBinder extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.heytap.openid.IOpenID");
        String key = data.readString() + "|" + data.readString() + "|" + data.readString();
        reply.writeNoException();
        reply.writeString(UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
        return true;
    }
}
