package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WebViewInvoker {
    public static final int GET_ID = 1;
    public static final int GET_SETTINGS_ID = 2;
    public static final int getSettings = 3;
    public static final int LOAD_URL_ID = 4;
    public static final int POST_URL_ID = 5;
    public static final int SET_WEB_CHROME_CLIENT = 6;
    public static final int SET_WEB_VIEW_CLIENT_ID = 7;
    public static final int canGoBack = 8;
    public static final int goBack = 9;
    public static final int setTextZoom = 10;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_ID:
                return ((View) target).getId();
            case GET_SETTINGS_ID:
            case getSettings:
                return ((WebView) target).getSettings();
            case LOAD_URL_ID:
                ((WebView) target).loadUrl((String) args[0]);
                return null;
            case POST_URL_ID:
                ((WebView) target).postUrl((String) args[0], (byte[]) args[1]);
                return null;
            case SET_WEB_CHROME_CLIENT:
                ((WebView) target).setWebChromeClient((WebChromeClient) args[0]);
                return null;
            case SET_WEB_VIEW_CLIENT_ID:
                ((WebView) target).setWebViewClient((WebViewClient) args[0]);
                return null;
            case canGoBack:
                return ((WebView) target).canGoBack();
            case goBack:
                ((WebView) target).goBack();
                return null;
            case setTextZoom:
                ((WebSettings) target).setTextZoom((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
