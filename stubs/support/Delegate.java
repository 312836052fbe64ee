/* Stand-in for the support library's delegate type that SuppressHelper.createDelegate returns; no
 * member of it is called (not the vendor's code). */
package support;

public interface Delegate {
}
