package unnamed;

import android.webkit.WebView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WebViewCacheBridge {
    public static final int STOP_LOADING = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case STOP_LOADING:
                ((WebView) target).stopLoading();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
