package unnamed;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Locale;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewCallTable {
    public static final int ADD_VIEW = 1;
    public static final int REMOVE_VIEW = 2;
    public static final int SEND_TO_TARGET = 3;
    public static final int SET_LAYOUT_PARAMS = 4;
    public static final int SET_VISIBILITY = 5;
    public static final int SET_WEB_VIEW = 6;
    public static final int TO_UPPER_CASE = 7;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_VIEW:
                ((ViewGroup) target).addView((View) args[0]);
                return null;
            case REMOVE_VIEW:
                ((ViewGroup) target).removeView((View) args[0]);
                return null;
            case SEND_TO_TARGET:
                ((Message) target).sendToTarget();
                return null;
            case SET_LAYOUT_PARAMS:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SET_WEB_VIEW:
                ((WebView.WebViewTransport) target).setWebView((WebView) args[0]);
                return null;
            case TO_UPPER_CASE:
                return ((String) target).toUpperCase((Locale) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
