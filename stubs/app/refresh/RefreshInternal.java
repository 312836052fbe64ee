/* Stand-in for the pull-to-refresh library's header/footer component interface, relocated by the app (not the vendor's code). */
package app.refresh;

import android.view.View;

public interface RefreshInternal {

    View getView();

    SpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
