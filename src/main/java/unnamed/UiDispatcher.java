package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class UiDispatcher {
    public static final int CODE_GET_SETTINGS = 1;
    public static final int CODE_LOAD_DATA_WITH_BASE_URL = 2;
    public static final int CODE_SET_WEB_VIEW_CLIENT = 3;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case CODE_GET_SETTINGS:
                return ((WebView) target).getSettings();
            case CODE_LOAD_DATA_WITH_BASE_URL:
                ((WebView) target).loadDataWithBaseURL((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4]);
                return null;
            case CODE_SET_WEB_VIEW_CLIENT:
                ((WebView) target).setWebViewClient((WebViewClient) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
