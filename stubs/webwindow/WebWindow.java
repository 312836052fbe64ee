/* Stand-in for the in-app browser window: a view (so it is a KeyEvent.Callback) holding a back button,
 * a refresh button and the page's WebView; the host sets listener (not the vendor's code). */
package webwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

public class WebWindow extends LinearLayout {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public WebWindowListener listener;
    public View backButton;
    public View refreshButton;
    private final WebView webView;

    public WebWindow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        backButton = new Button(context);
        ((Button) backButton).setText("<");
        refreshButton = new Button(context);
        ((Button) refreshButton).setText("\u21bb");
        bar.addView(backButton);
        bar.addView(refreshButton);
        addView(bar);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
