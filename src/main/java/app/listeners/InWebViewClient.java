/*
 * Keeps link navigation inside the WebView by loading every requested URL in the same view; the
 * constructor argument is ignored.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltaren.tietie.ui.WebViewActivity;

public class InWebViewClient extends WebViewClient {
    public InWebViewClient(WebViewActivity webViewActivity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
