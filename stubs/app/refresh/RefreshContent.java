/* Stand-in for the pull-to-refresh library's content wrapper, relocated by the app (not the vendor's code). */
package app.refresh;

public interface RefreshContent {

    /** Moves the content to follow the spinner offset (px). */
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);
}
