/* Stand-in for an app title-bar listener (not the vendor's code). */
package listener;

import android.view.View;

public interface Listener {

    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
