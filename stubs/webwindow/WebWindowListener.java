/* Stand-in for the in-app browser's listener; it is a WebWindowHandler, so the cast to it always holds
 * (not the vendor's code). */
package webwindow;

public interface WebWindowListener extends WebWindowHandler {
}
