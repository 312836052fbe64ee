/* Stand-in for the pull-to-refresh library's header/footer component interface, relocated by the app; it is a
 * FooterView, the same drag callbacks under the name the app's refresh code casts to (not the vendor's code). */
package app.refresh;

import android.view.View;

public interface RefreshInternal extends FooterView {

    View getView();

    SpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
