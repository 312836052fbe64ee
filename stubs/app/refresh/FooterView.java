/* Stand-in for the app's footer view type of the pull-to-refresh code (not the vendor's code): the drag callbacks. */
package app.refresh;

public interface FooterView {

    boolean isSupportHorizontalDrag();

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
