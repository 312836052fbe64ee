/* Stand-in for an obfuscated lunar-library type: lunar-java LunarUtil tables (1-based, "" at 0):
   b stems, c branches, f zodiac animals. Filled with Chinese text once a Lunar is built. */
package O0;

import com.nlf.calendar.util.LunarUtil;

public class b {
    public static String[] b = LunarUtil.GAN;
    public static String[] c = LunarUtil.ZHI;
    public static String[] f = LunarUtil.SHENGXIAO;
}
