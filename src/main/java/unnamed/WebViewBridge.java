package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WebViewBridge {
    public static final int clearWebView = 1;
    public static final int getUrl = 2;
    public static final int setViewOptionEnabled = 3;
    public static final int setWebChromeClient = 4;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case clearWebView:
                ((WebView) target).clearView();
                return null;
            case getUrl:
                return ((WebView) target).getUrl();
            case setViewOptionEnabled:
                ((WebView) target).setVerticalScrollbarOverlay((Boolean) args[0]);
                return null;
            case setWebChromeClient:
                ((WebView) target).setWebChromeClient((WebChromeClient) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
