/* Stand-in for the closed "stark" user-system library's UserModule (not the vendor's code). */
package com.stark.usersys.lib;

import com.stark.usersys.lib.user.UserApi;

public class UserModule {
    private static final UserApi USER_API = new UserApi();

    public static UserApi userApi() {
        return USER_API;
    }
}
