/* Stand-in for the support library's default delegate (not the vendor's code). */
package support;

public class DefaultDelegate implements Delegate {
    public DefaultDelegate() {
    }
}
