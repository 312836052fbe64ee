/* Stand-in for the pull-to-refresh library's content wrapper (not the vendor's code). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshContent {

    /** Moves the content to follow the spinner offset (px). */
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);
}
