package unnamed;

import android.app.Activity;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * The web view helpers (WebViewHelper) under the name their callers use: a page's script alert and confirm shown
 * as the app's dialogs, and the network error page.
 */
public class WebDialogHelper extends WebViewHelper {

    public static void showErrorPage(Activity activity, WebView view, int errorCode) {
        showNetworkError(activity, view, errorCode);
    }

    public static void showJsAlert(WebView view, String message, JsResult result) {
        showAlert(view, message, result);
    }

    public static void showJsConfirm(WebView view, String message, JsResult result) {
        showConfirm(view, message, result);
    }
}
