package unnamed;

import android.app.Activity;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * AppHelper under the name its callers use (the web view's set-up, error filter and SSL error question), with the
 * web view helpers' (WebViewHelper) script dialogs and network error page.
 */
public class WebErrorHandler extends AppHelper {

    private static WebErrorHandler handler;

    public static synchronized WebErrorHandler getInstance() {
        if (handler == null) {
            handler = new WebErrorHandler();
        }
        return handler;
    }

    public void setUpWebView(WebView webView) {
        configureWebView(webView);
    }

    /** Whether a web view error with this code is one the page goes on after. */
    public boolean isIgnoredError(int errorCode) {
        return isValidResultCode(errorCode);
    }

    public static void showError(Activity activity, WebView view, int errorCode) {
        WebViewHelper.showNetworkError(activity, view, errorCode);
    }

    public static void showAlert(WebView view, String message, JsResult result) {
        WebViewHelper.showAlert(view, message, result);
    }

    public static void showConfirm(WebView view, String message, JsResult result) {
        WebViewHelper.showConfirm(view, message, result);
    }
}
