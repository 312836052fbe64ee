/* Stand-in for the closed "stark" user-system UI library's logout listener (obfuscated name kept from the callers) (not the vendor's code). */
package com.stark.usersysui.lib.base;

public class p_2 {
    public BaseUserCenterFragment<?> b;
}
