/* Stand-in for the in-app browser's navigation handler (not the vendor's code). */
package webwindow;

public interface WebWindowHandler {
    void goBack();
}
