package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class InvokeBridge {
    public static final int SET_WEB_CHROME_CLIENT = 1;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case SET_WEB_CHROME_CLIENT:
                ((WebView) target).setWebChromeClient((WebChromeClient) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
