/*
 * Holds one of several payloads chosen by an integer kind, and serves two roles: querying an
 * identifier service over a Binder proxy, and acting as a result callback that fills and shows a
 * result dialog on a FirstFragment. getOuid fills in this app's package name and a SHA-1 hex of
 * its first signing certificate on first use, and caches both in the fields. It then sends them,
 * with the key "OUID", in one transaction on the proxy held in service. onResult reads the same
 * fields as plain strings, so it works only on objects built by the five-argument constructor.
 * getOuid needs service to hold the proxy type that matches kind.
 */
package flc.ast.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import callback.ResultCallback;


import connection.OpenIdConnection;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import openid.OpenIdInterface;
import openid.OpenIdProxy;

import ouid.OpenIdInterfaceAlt;
import ouid.OpenIdProxyAlt;

import stark.common.bean.StkMarryInfoOf8C;


public final class OpenIdTask implements ResultCallback {
    /**
     * Chooses both the field layout built by the first constructor and, in getOuid, the proxy type
     * that service is cast to: 1 selects OpenIdProxy, and any other value selects OpenIdProxyAlt.
     */
    public final int kind;
    public final Object lock;
    /**
     * These fields are typed as Object or Serializable because their content depends on the
     * constructor: strings for the five-argument form, maps and lists for kind 2, and nulls plus a
     * connection for the other kinds.
     */
    public Object service;
    public Serializable packageName;
    public Serializable signatureHash;
    public Object host;

    public OpenIdTask(int kind) {
        this.kind = kind;
        // Kind 2 builds empty maps and lists and no connection. Kind 3 and every other value leave
        // the string fields null and create an OpenIdConnection bound to this object, passing 1
        // for kind 3 and 0 otherwise.
        switch (kind) {
            case 2:
                this.packageName = new HashMap<>();
                this.signatureHash = new HashMap<>();
                this.service = new CopyOnWriteArrayList<>();
                this.lock = new CopyOnWriteArrayList<>();
                this.host = null;
                return;
            case 3:
                this.service = null;
                this.packageName = null;
                this.signatureHash = null;
                this.lock = new Object();
                this.host = new OpenIdConnection(this, 1);
                return;
            default:
                this.service = null;
                this.packageName = null;
                this.signatureHash = null;
                this.lock = new Object();
                this.host = new OpenIdConnection(this, 0);
                return;
        }
    }

    /**
     * Builds the callback form used by onResult: kind is 0, and the four strings are later copied
     * into a MyRecordBean, so these fields must keep holding strings.
     */
    public OpenIdTask(FirstFragment host, String packageName, String signatureHash, String service, String lock) {
        this.kind = 0;
        this.host = host;
        this.packageName = packageName;
        this.signatureHash = signatureHash;
        this.service = service;
        this.lock = lock;
    }

    /**
     * Returns the identifier string reported by the remote service, or "" when it answers null or
     * empty; a RemoteException from the transaction propagates to the caller. Both branches run
     * the same steps and differ only in the proxy class that service is cast to.
     */
    public String getOuid(Context context) throws RemoteException {
        switch (this.kind) {
            case 1: {
                // An empty or null package name is replaced by this app's own package, and the
                // value is kept for later calls.
                if (TextUtils.isEmpty((String) this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                // The hash is computed only while empty; if it cannot be computed it is stored as
                // null, so the next call tries again.
                if (TextUtils.isEmpty((String) this.signatureHash)) {
                    String sigHash;
                    String pkgName = (String) this.packageName;
                    Signature[] signatureArr;
                    try {
                        // Without GET_SIGNATURES the signatures array would not be filled.
                        signatureArr = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package is logged and then treated like a package without
                        // signatures, which gives a null hash.
                        e.printStackTrace();
                        signatureArr = null;
                    }
                    if (signatureArr == null || signatureArr.length <= 0) {
                        sigHash = null;
                    } else {
                        // Only the first certificate is hashed; a SHA-1 digest is 20 bytes, so the
                        // result is a 40-character lowercase hex string.
                        byte[] byteArray = signatureArr[0].toByteArray();
                        sigHash = null;
                        try {
                            MessageDigest msgDigest = MessageDigest.getInstance("SHA1");
                            if (msgDigest != null) {
                                byte[] byteArr = msgDigest.digest(byteArray);
                                StringBuilder sb = new StringBuilder();
                                for (byte b : byteArr) {
                                    // Setting bit 8 forces three hex digits, so dropping the first
                                    // one leaves a zero-padded pair: byte 0x0A gives 266, then
                                    // "10a", then "0a"; byte -1 gives 511, then "1ff", then "ff".
                                    sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                                }
                                sigHash = sb.toString();
                            }
                        } catch (NoSuchAlgorithmException e2) {
                            e2.printStackTrace();
                        }
                    }
                    this.signatureHash = sigHash;
                }
                OpenIdInterface openIdInterface = (OpenIdInterface) this.service;
                String pkg = (String) this.packageName;
                String sgn = (String) this.signatureHash;
                OpenIdProxy openIdProxy = (OpenIdProxy) openIdInterface;
                // Two pooled parcels carry the request and the reply; the finally block recycles
                // both whether the call returns or throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The write order defines the request layout the remote side reads: interface
                    // token, package name, signature hash, then the "OUID" key. It is sent as
                    // transaction code 1 with flags 0, so the call blocks until the reply parcel
                    // is filled.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(pkg);
                    obtain.writeString(sgn);
                    obtain.writeString("OUID");
                    openIdProxy.remote.transact(1, obtain, obtain2, 0);
                    // readException rethrows any exception the remote side reported, before the
                    // result string is read.
                    obtain2.readException();
                    String result = obtain2.readString();
                    return TextUtils.isEmpty(result) ? "" : result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            // Handles kind 0 and every kind other than 1. It repeats the kind 1 steps but casts
            // service to OpenIdProxyAlt, so service must hold that type here.
            default: {
                if (TextUtils.isEmpty((String) this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty((String) this.signatureHash)) {
                    String sigHash;
                    String pkgName = (String) this.packageName;
                    Signature[] signatureArr;
                    try {
                        signatureArr = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        signatureArr = null;
                    }
                    if (signatureArr == null || signatureArr.length <= 0) {
                        sigHash = null;
                    } else {
                        byte[] byteArray = signatureArr[0].toByteArray();
                        sigHash = null;
                        try {
                            MessageDigest msgDigest = MessageDigest.getInstance("SHA1");
                            if (msgDigest != null) {
                                byte[] byteArr = msgDigest.digest(byteArray);
                                StringBuilder sb = new StringBuilder();
                                for (byte b : byteArr) {
                                    sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                                }
                                sigHash = sb.toString();
                            }
                        } catch (NoSuchAlgorithmException e2) {
                            e2.printStackTrace();
                        }
                    }
                    this.signatureHash = sigHash;
                }
                OpenIdInterfaceAlt openIdInterface = (OpenIdInterfaceAlt) this.service;
                String pkg = (String) this.packageName;
                String sgn = (String) this.signatureHash;
                OpenIdProxyAlt openIdProxy = (OpenIdProxyAlt) openIdInterface;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(pkg);
                    obtain.writeString(sgn);
                    obtain.writeString("OUID");
                    openIdProxy.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    String result = obtain2.readString();
                    return TextUtils.isEmpty(result) ? "" : result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Does nothing on failure or when the payload is null. On success it formats the payload
     * through FirstFragment.fetchResult2, shows that text in the fragment's result dialog, and
     * saves the same text, with the current time, as a MyRecordBean of type 2.
     */
    @Override
    public void onResult(boolean isSuccess, String msg, Object obj) {
        StkMarryInfoOf8C marryInfo = (StkMarryInfoOf8C) obj;
        if (isSuccess && marryInfo != null) {
            FirstFragment fragment = (FirstFragment) this.host;
            String fetchResult2 = FirstFragment.fetchResult2(fragment, marryInfo);
            FirstFragment.getDialogText(fragment).setText(fetchResult2);
            FirstFragment.getTvReText(fragment).setText(R.string.result_good);
            FirstFragment.getResultDialog(fragment).show();
            long currentTimeMillis = System.currentTimeMillis();
            String marrySuccessDate = fragment.getString(R.string.first_pancel_2);
            String marryFailTime = fragment.getString(R.string.record_type_3);
            // These casts hold only for objects built by the five-argument constructor, where all
            // four fields are strings.
            String sgn = (String) this.signatureHash;
            String pkg = (String) this.lock;
            String pkgName = (String) this.packageName;
            String servName = (String) this.service;
            FirstFragment.storeRecord(fragment, new MyRecordBean(currentTimeMillis, 2, pkgName, marrySuccessDate, sgn, servName, marryFailTime, pkg, fetchResult2));
        }
    }
}
