/* Stand-in for the closed "stark" user-system library's user api: no sign-in service, nobody is signed in (not the vendor's code). */
package com.stark.usersys.lib.user;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.stark.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserApi {
    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback<User> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(-1, "not signed in", null));
        }
    }

    public void logout() {
    }
}
