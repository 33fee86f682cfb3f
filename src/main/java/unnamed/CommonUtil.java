package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * AppHelper under the name its caller uses, with the names it calls its members by: toasts, and the web view's
 * set-up, error filter, SSL error question and clean-up.
 */
public class CommonUtil extends AppHelper {

    private static CommonUtil commonUtil;

    public static synchronized CommonUtil getInstance() {
        if (commonUtil == null) {
            commonUtil = new CommonUtil();
        }
        return commonUtil;
    }

    public void setupWebView(WebView webView) {
        configureWebView(webView);
    }

    /** Whether a web view error with this code is one the page goes on after. */
    public boolean isIgnorableError(int errorCode) {
        return isValidResultCode(errorCode);
    }

    public void releaseWebView(Activity activity, WebView webView) {
        destroyWebView(activity, webView);
    }

    public Toast showToastResource(Context context, int messageId) {
        return showToastResId(context, messageId);
    }
}
