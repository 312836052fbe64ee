/* Stand-in for an obfuscated time helper of Blankj utilcode (not the vendor's code): current time as text,
 * a date format by pattern, and the zodiac table (start day of each month's sign and the sign names). */
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;

public final class N_2 {

    /** Read only to load this class; the value itself is not used by the callers. */
    public static final timing.DurationTimer a = new timing.DurationTimer();

    /** b[m]: first day (1-based) of month m (0 = January) that belongs to the sign c[m]. */
    public static final int[] b = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** c[m]: the sign starting in month m; days before b[m] belong to c[(m + 11) % 12]. */
    public static final String[] c = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static String a(SimpleDateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static SimpleDateFormat b(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }
}
