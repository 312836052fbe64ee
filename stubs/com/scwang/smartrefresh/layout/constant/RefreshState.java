/* Stand-in for the pull-to-refresh library's state constants (not the vendor's code). */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    PullUpToLoad(true, false, false),
    PullDownCanceled(false, false, false),
    PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, false, false),
    ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false),
    TwoLevelReleased(false, true, false),
    RefreshReleased(false, true, false),
    LoadReleased(false, true, false),
    Refreshing(false, true, false),
    Loading(false, true, false),
    TwoLevel(false, true, false),
    RefreshFinish(false, false, true),
    LoadFinish(false, false, true),
    TwoLevelFinish(false, false, true);

    /** The finger is pulling the header or footer. */
    public final boolean isDragging;
    /** The header or footer is opening or held open (released, refreshing, loading). */
    public final boolean isOpening;
    /** The header or footer is closing after the work finished. */
    public final boolean isFinishing;

    RefreshState(boolean dragging, boolean opening, boolean finishing) {
        isDragging = dragging;
        isOpening = opening;
        isFinishing = finishing;
    }
}
