package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Library calls its caller names by code: a web view's settings and its client. */
public final class WebViewAccessor {

    public static final int GET_SETTINGS = 1;
    public static final int SET_WEB_VIEW_CLIENT = 2;

    private WebViewAccessor() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_SETTINGS:
                return ((WebView) target).getSettings();
            case SET_WEB_VIEW_CLIENT:
                ((WebView) target).setWebViewClient((WebViewClient) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
