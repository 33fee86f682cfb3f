package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Library calls its callers name by code: the web view's settings and client, the keyboard, the screen's result. */
public final class ActivityResultHelper {

    public static final int GET_CONTEXT = 1;
    public static final int GET_SETTINGS = 2;
    public static final int HIDE_SOFT_INPUT_FROM_WINDOW = 3;
    public static final int METHOD_SET_RESULT = 4;
    public static final int SET_WEB_VIEW_CLIENT = 5;
    public static final int SHOW_SOFT_INPUT = 6;

    private ActivityResultHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_CONTEXT:
                return ((View) target).getContext();
            case GET_SETTINGS:
                return ((WebView) target).getSettings();
            case HIDE_SOFT_INPUT_FROM_WINDOW:
                return ((InputMethodManager) target).hideSoftInputFromWindow((IBinder) args[0], (Integer) args[1]);
            case METHOD_SET_RESULT:
                ((Activity) target).setResult((Integer) args[0]);
                return null;
            case SET_WEB_VIEW_CLIENT:
                ((WebView) target).setWebViewClient((WebViewClient) args[0]);
                return null;
            case SHOW_SOFT_INPUT:
                return ((InputMethodManager) target).showSoftInput((View) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
