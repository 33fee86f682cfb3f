package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WebDispatcher {
    public static final int GET_SETTINGS_ID = 1;
    public static final int GET_SETTINGS_METHOD_ID = 2;
    public static final int SET_WEB_VIEW_CLIENT_ID = 3;
    public static final int SET_WEB_VIEW_CLIENT_METHOD_ID = 4;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_SETTINGS_ID:
            case GET_SETTINGS_METHOD_ID:
                return ((WebView) target).getSettings();
            case SET_WEB_VIEW_CLIENT_ID:
            case SET_WEB_VIEW_CLIENT_METHOD_ID:
                ((WebView) target).setWebViewClient((WebViewClient) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
