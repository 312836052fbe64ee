/* Stand-in for the closed "stark" user-system library's pay type (not the vendor's code). */
package com.stark.usersys.lib.order;

public enum PayType {
    ALIPAY, WECHAT, OTHER
}
