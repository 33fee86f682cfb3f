package unnamed;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SettingsCallTable {
    public static final int CLEAR_HISTORY = 1;
    public static final int REQUEST_FOCUS = 2;
    public static final int SET_ALLOW_CONTENT_ACCESS = 3;
    public static final int SET_BUILT_IN_ZOOM_CONTROLS = 4;
    public static final int SET_FOCUSABLE_IN_TOUCH_MODE = 5;
    public static final int SET_HORIZONTAL_SCROLL_BAR_ENABLED = 6;
    public static final int SET_JAVASCRIPT_ENABLED = 7;
    public static final int SET_SAVE_FORM_DATA = 8;
    public static final int SET_SAVE_PASSWORD = 9;
    public static final int SET_SUPPORT_ZOOM = 10;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CLEAR_HISTORY:
                ((WebView) target).clearHistory();
                return null;
            case REQUEST_FOCUS:
                return ((View) target).requestFocus();
            case SET_ALLOW_CONTENT_ACCESS:
                ((WebSettings) target).setAllowContentAccess((Boolean) args[0]);
                return null;
            case SET_BUILT_IN_ZOOM_CONTROLS:
                ((WebSettings) target).setBuiltInZoomControls((Boolean) args[0]);
                return null;
            case SET_FOCUSABLE_IN_TOUCH_MODE:
                ((View) target).setFocusableInTouchMode((Boolean) args[0]);
                return null;
            case SET_HORIZONTAL_SCROLL_BAR_ENABLED:
                ((View) target).setHorizontalScrollBarEnabled((Boolean) args[0]);
                return null;
            case SET_JAVASCRIPT_ENABLED:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_SAVE_FORM_DATA:
                ((WebSettings) target).setSaveFormData((Boolean) args[0]);
                return null;
            case SET_SAVE_PASSWORD:
                ((WebSettings) target).setSavePassword((Boolean) args[0]);
                return null;
            case SET_SUPPORT_ZOOM:
                ((WebSettings) target).setSupportZoom((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
