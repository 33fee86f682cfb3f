package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/**
 * AppHelper under the name its callers use, with the names they call its members by: the web view's set-up, error
 * filter, SSL error question and clean-up.
 */
public class WebViewManager extends AppHelper {

    private static WebViewManager manager;

    public static synchronized WebViewManager getInstance() {
        if (manager == null) {
            manager = new WebViewManager();
        }
        return manager;
    }

    public void setUpWebView(WebView webView) {
        configureWebView(webView);
    }

    public void attach(WebView webView) {
        configureWebView(webView);
    }

    /** Whether a web view error with this code is one the page goes on after. */
    public boolean isIgnoredError(int errorCode) {
        return isValidResultCode(errorCode);
    }

    public boolean ignoreError(int errorCode) {
        return isValidResultCode(errorCode);
    }

    public void releaseWebView(Activity activity, WebView webView) {
        destroyWebView(activity, webView);
    }

    public void release(Activity activity, WebView webView) {
        destroyWebView(activity, webView);
    }
}
