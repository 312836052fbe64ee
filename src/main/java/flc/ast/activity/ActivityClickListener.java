/*
 * Dispatches a view click by the integer kind fixed at construction. Kinds 0 to 3 cast the held
 * callback to one of four activities and finish it. Any other kind treats the callback as a
 * WebWindow whose back or refresh button was pressed: the clicked view is disabled, a ViewTask
 * built with code 21 is posted on the shared WebWindow handler 256 ms later, and the navigation
 * runs while holding the window's listener as the lock.
 */
package flc.ast.activity;

import android.view.KeyEvent;
import android.view.View;

import tasks.ViewTask;
import webwindow.WebWindow;
import webwindow.WebWindowHandler;
import webwindow.WebWindowListener;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the cast in each branch must match the real type of target or
     * a ClassCastException is thrown.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public ActivityClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 0:
            ((AnalysisActivity) target).finish();
            break;
        case 1:
            ((DefinitionActivity) target).finish();
            break;
        case 2:
            ((HaulActivity) target).finish();
            break;
        case 3:
            ((NameListActivity) target).finish();
            break;
        default:
            handleWindowButton(target, v);
            break;
        }
    }

    // Buttons of a web window: the clicked one is disabled for a moment, then the page goes back or reloads
    private static void handleWindowButton(KeyEvent.Callback source, View view) {
        // With no listener the method returns before touching the view, so the button stays
        // enabled and nothing is posted.
        WebWindowListener listener = ((WebWindow) source).listener;
        if (listener == null) {
            return;
        }
        // Disabled before the delayed task is queued, so a second tap within the 256 ms delay is
        // not delivered.
        view.setEnabled(false);
        WebWindow.handler.postDelayed(new ViewTask(view, 21), 256L);
        WebWindow window = (WebWindow) source;
        // Only the back and refresh buttons navigate; any other view passed here is still disabled
        // and still gets the delayed task.
        if (view == window.backButton) {
            synchronized (listener) {
                ((WebWindowHandler) listener).goBack();
            }
        } else if (view == window.refreshButton) {
            synchronized ((WebWindowHandler) listener) {
                window.getWebView().reload();
                // The refresh button is hidden right after the reload is started.
                window.getRefreshButton().setVisibility(View.INVISIBLE);
            }
        }
    }
}
