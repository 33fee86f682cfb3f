package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WebViewDispatcher {
    public static final int CAN_GO_BACK_METHOD_ID = 1;
    public static final int GET_SETTINGS_METHOD_ID = 2;
    public static final int METHOD_GET_SETTINGS = 3;
    public static final int getSettings = 4;
    public static final int GO_BACK_METHOD_ID = 5;
    public static final int METHOD_SET_WEB_VIEW_CLIENT = 6;
    public static final int SET_WEB_VIEW_CLIENT_METHOD_ID = 7;
    public static final int setWebViewClientId = 8;
    public static final int SET_VISIBILITY_METHOD_ID = 9;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case CAN_GO_BACK_METHOD_ID:
                return ((WebView) target).canGoBack();
            case GET_SETTINGS_METHOD_ID:
            case METHOD_GET_SETTINGS:
            case getSettings:
                return ((WebView) target).getSettings();
            case GO_BACK_METHOD_ID:
                ((WebView) target).goBack();
                return null;
            case METHOD_SET_WEB_VIEW_CLIENT:
            case SET_WEB_VIEW_CLIENT_METHOD_ID:
            case setWebViewClientId:
                ((WebView) target).setWebViewClient((WebViewClient) args[0]);
                return null;
            case SET_VISIBILITY_METHOD_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
