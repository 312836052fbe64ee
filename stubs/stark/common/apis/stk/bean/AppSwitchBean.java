/* Stand-in for the closed "stark" app framework's AppSwitchBean (not the vendor's code). */
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    /** Non-zero means on. */
    public int value;
}
