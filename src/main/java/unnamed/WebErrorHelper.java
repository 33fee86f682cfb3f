package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * AppHelper under the name its callers use (messages, the screen's secure flag, the web view's set-up and error
 * filter), with the web view helpers' (WebViewHelper) script dialogs and network error page.
 */
public class WebErrorHelper extends AppHelper {

    private static WebErrorHelper helper;

    public static synchronized WebErrorHelper instance() {
        if (helper == null) {
            helper = new WebErrorHelper();
        }
        return helper;
    }

    public void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public void showMessage(Context context, int messageId) {
        showToastResId(context, messageId);
    }

    public void setFlag(Activity activity, boolean secure) {
        setSecureFlag(activity, secure);
    }

    public void setupWebView(WebView webView) {
        configureWebView(webView);
    }

    /** Whether a web view error with this code is one the page goes on after. */
    public boolean isIgnorable(int errorCode) {
        return isValidResultCode(errorCode);
    }

    public static void showErrorPage(Activity activity, WebView view, int errorCode) {
        WebViewHelper.showNetworkError(activity, view, errorCode);
    }

    public static void handleJsAlert(WebView view, String message, JsResult result) {
        WebViewHelper.showAlert(view, message, result);
    }

    public static void handleJsConfirm(WebView view, String message, JsResult result) {
        WebViewHelper.showConfirm(view, message, result);
    }

    public void releaseWebView(Activity activity, WebView webView) {
        destroyWebView(activity, webView);
    }
}
