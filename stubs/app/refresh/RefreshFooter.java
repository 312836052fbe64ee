/* Stand-in for the pull-to-refresh library's footer interface, relocated by the app (not the vendor's code). */
package app.refresh;

public interface RefreshFooter extends RefreshInternal {
}
