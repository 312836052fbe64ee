/* Stand-in for the closed "stark" app framework's BaseWebviewActivity: shows one url in a WebView (not the vendor's code). */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

public class BaseWebviewActivity extends FragmentActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
