/* Stand-in for the pull-to-refresh library's header/footer component interface; it is a FooterView, the same
 * drag callbacks under the name the app's refresh code casts to (not the vendor's code). */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import app.refresh.FooterView;

public interface RefreshInternal extends FooterView {

    View getView();

    SpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
