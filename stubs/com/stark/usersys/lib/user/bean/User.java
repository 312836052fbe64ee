/* Stand-in for the closed "stark" user-system library's User bean (not the vendor's code). */
package com.stark.usersys.lib.user.bean;

public class User {
}
