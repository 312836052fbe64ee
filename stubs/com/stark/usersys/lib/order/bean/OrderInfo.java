/* Stand-in for the closed "stark" user-system library's order bean (not the vendor's code). */
package com.stark.usersys.lib.order.bean;

public class OrderInfo {
}
