package unnamed;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Library calls its caller names by code: a web view's settings, history, scroll bar and focus. */
public final class WebSettingsHelper {

    public static final int SET_JAVA_SCRIPT_ENABLED = 1;
    public static final int SET_DATABASE_ENABLED = 2;
    public static final int SET_SUPPORT_ZOOM = 3;
    public static final int SET_BUILT_IN_ZOOM_CONTROLS = 4;
    public static final int SET_SAVE_FORM_DATA = 5;
    public static final int SET_ALLOW_FILE_ACCESS = 6;
    public static final int CLEAR_HISTORY = 7;
    public static final int SET_HORIZONTAL_SCROLL_BAR_ENABLED = 8;
    public static final int SET_FOCUSABLE = 9;
    public static final int REQUEST_FOCUS = 10;

    private WebSettingsHelper() {
    }

    @SuppressWarnings("deprecation")
    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_JAVA_SCRIPT_ENABLED:
                ((WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_DATABASE_ENABLED:
                ((WebSettings) target).setDatabaseEnabled((Boolean) args[0]);
                return null;
            case SET_SUPPORT_ZOOM:
                ((WebSettings) target).setSupportZoom((Boolean) args[0]);
                return null;
            case SET_BUILT_IN_ZOOM_CONTROLS:
                ((WebSettings) target).setBuiltInZoomControls((Boolean) args[0]);
                return null;
            case SET_SAVE_FORM_DATA:
                ((WebSettings) target).setSaveFormData((Boolean) args[0]);
                return null;
            case SET_ALLOW_FILE_ACCESS:
                ((WebSettings) target).setAllowFileAccess((Boolean) args[0]);
                return null;
            case CLEAR_HISTORY:
                ((WebView) target).clearHistory();
                return null;
            case SET_HORIZONTAL_SCROLL_BAR_ENABLED:
                ((View) target).setHorizontalScrollBarEnabled((Boolean) args[0]);
                return null;
            case SET_FOCUSABLE:
                ((View) target).setFocusable((Boolean) args[0]);
                return null;
            case REQUEST_FOCUS:
                return ((View) target).requestFocus();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
