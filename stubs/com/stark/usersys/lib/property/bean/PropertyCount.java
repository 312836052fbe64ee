/* Stand-in for the closed "stark" user-system library's property count bean (not the vendor's code). */
package com.stark.usersys.lib.property.bean;

public class PropertyCount {
    public int count;
}
