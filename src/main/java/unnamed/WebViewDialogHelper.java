package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The web view helpers (WebViewHelper) under the name their callers use: script alerts and confirms, and the
 * network error page shown when a page can't be loaded.
 */
public class WebViewDialogHelper extends WebViewHelper {

    public static void showReceivedError(Activity activity, WebView view, int errorCode) {
        showNetworkError(activity, view, errorCode);
    }
}
