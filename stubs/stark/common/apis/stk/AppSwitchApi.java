/* Stand-in for the closed "stark" app framework's AppSwitchApi: only the switch cache keys (not the vendor's code). */
package stark.common.apis.stk;

public class AppSwitchApi {
    /** The cache key for a switch name. */
    public static String a(String name) {
        return getKey(name);
    }

    public static String getKey(String name) {
        return "app_switch_" + name;
    }
}
