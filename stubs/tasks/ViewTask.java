/* Stand-in for the in-app browser's delayed task that enables a button again after a click
 * (not the vendor's code). */
package tasks;

import android.view.View;

public class ViewTask implements Runnable {
    private final View view;

    public ViewTask(View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
