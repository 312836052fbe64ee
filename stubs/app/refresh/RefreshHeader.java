/* Stand-in for the pull-to-refresh library's header interface, relocated by the app (not the vendor's code). */
package app.refresh;

public interface RefreshHeader extends RefreshInternal {
}
