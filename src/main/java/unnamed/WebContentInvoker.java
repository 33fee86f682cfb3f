package unnamed;

import android.webkit.WebView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WebContentInvoker {
    public static final int LOAD_DATA_METHOD_ID = 1;

    public static Object call(Object target, int code, Object[] args) {
        switch (code) {
            case LOAD_DATA_METHOD_ID:
                ((WebView) target).loadData((String) args[0], (String) args[1], (String) args[2]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
