/* Stand-in for the closed "stark" user-system library's upload callback (not the vendor's code). */
package com.stark.usersys.lib.oss;

public interface ObaCallback {
    void onFail();

    void onSuccess(String key);
}
