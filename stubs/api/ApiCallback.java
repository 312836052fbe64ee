/* Stand-in for an app item-click callback (not the vendor's code). */
package api;

public interface ApiCallback {

    void onItemClick(int position);
}
