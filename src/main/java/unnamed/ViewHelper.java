package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import java.io.Serializable;

/** Routes the calls its callers name by code (check boxes, radio groups, web views, toasts): each constant is the code of the call its name says. */
public final class ViewHelper {

    public static final int SET_CHECKED = 1;
    public static final int SET_CHECK_BOX_CLICK_LISTENER = 2;
    public static final int SET_LAYOUT_CLICK_LISTENER = 3;
    public static final int CHECK = 4;
    public static final int METHOD_CHECK = 5;
    public static final int GET_CHECKED_RADIO_BUTTON_ID = 6;
    public static final int METHOD_GET_CHECKED_ID = 7;
    public static final int GET_TEXT = 8;
    public static final int METHOD_SET_TEXT = 9;
    public static final int METHOD_SET_BACKGROUND = 10;
    public static final int GET_VISIBILITY = 11;
    public static final int VIEW_INVALIDATE = 12;
    public static final int SET_FOCUS = 13;
    public static final int SET_FOCUSABLE = 14;
    public static final int SET_ON_FOCUS_CHANGE_LISTENER = 15;
    public static final int TRIM = 16;
    public static final int GET_VALUE = 17;
    public static final int GET_SHARED_PREFERENCES = 18;
    public static final int PUT_SERIALIZABLE_EXTRA = 19;
    public static final int FACTORY_MAKE_TOAST = 20;
    public static final int METHOD_SHOW_TOAST = 21;
    public static final int SET_WEB_CHROME_CLIENT = 22;
    public static final int ADD_JAVASCRIPT_INTERFACE = 23;
    public static final int POST_URL = 24;
    public static final int STOP_LOADING = 25;
    public static final int DESTROY = 26;
    public static final int SET_INITIAL_SCALE = 27;
    public static final int SET_SCROLL_BAR_STYLE = 28;
    public static final int SET_VERTICAL_SCROLL_BAR_ENABLED = 29;
    public static final int SET_VERTICAL_SCROLLBAR_OVERLAY = 30;
    public static final int SET_JAVA_SCRIPT_ENABLED = 31;
    public static final int SET_DOM_STORAGE_ENABLED = 32;
    public static final int SET_SUPPORT_ZOOM = 33;
    public static final int SET_SUPPORT_MULTIPLE_WINDOWS = 34;

    private ViewHelper() {
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_CHECKED:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            case SET_CHECK_BOX_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_LAYOUT_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case CHECK:
                ((RadioGroup) target).check(((Number) args[0]).intValue());
                return null;
            case METHOD_CHECK:
                ((RadioGroup) target).check(((Number) args[0]).intValue());
                return null;
            case GET_CHECKED_RADIO_BUTTON_ID:
                return ((RadioGroup) target).getCheckedRadioButtonId();
            case METHOD_GET_CHECKED_ID:
                return ((RadioGroup) target).getCheckedRadioButtonId();
            case GET_TEXT:
                return ((TextView) target).getText().toString();
            case METHOD_SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case METHOD_SET_BACKGROUND:
                ((View) target).setBackgroundResource(((Number) args[0]).intValue());
                return null;
            case GET_VISIBILITY:
                return ((View) target).getVisibility();
            case VIEW_INVALIDATE:
                ((View) target).invalidate();
                return null;
            case SET_FOCUS:
                ((View) target).setFocusableInTouchMode((Boolean) args[0]);
                return null;
            case SET_FOCUSABLE:
                ((View) target).setFocusable((Boolean) args[0]);
                return null;
            case SET_ON_FOCUS_CHANGE_LISTENER:
                ((View) target).setOnFocusChangeListener((View.OnFocusChangeListener) args[0]);
                return null;
            case TRIM:
                return ((String) target).trim();
            case GET_VALUE:
                return String.valueOf(target);
            case GET_SHARED_PREFERENCES:
                return ((Context) target).getSharedPreferences((String) args[0], ((Number) args[1]).intValue());
            case PUT_SERIALIZABLE_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (Serializable) args[1]);
            case FACTORY_MAKE_TOAST:
                return Toast.makeText((Context) args[0], (CharSequence) args[1], ((Number) args[2]).intValue());
            case METHOD_SHOW_TOAST:
                ((Toast) target).show();
                return null;
            case SET_WEB_CHROME_CLIENT:
                ((WebView) target).setWebChromeClient((WebChromeClient) args[0]);
                return null;
            case ADD_JAVASCRIPT_INTERFACE:
                ((WebView) target).addJavascriptInterface(args[0], (String) args[1]);
                return null;
            case POST_URL:
                ((WebView) target).postUrl((String) args[0], (byte[]) args[1]);
                return null;
            case STOP_LOADING:
                ((WebView) target).stopLoading();
                return null;
            case DESTROY:
                ((WebView) target).destroy();
                return null;
            case SET_INITIAL_SCALE:
                ((WebView) target).setInitialScale(((Number) args[0]).intValue());
                return null;
            case SET_SCROLL_BAR_STYLE:
                ((View) target).setScrollBarStyle(((Number) args[0]).intValue());
                return null;
            case SET_VERTICAL_SCROLL_BAR_ENABLED:
                ((View) target).setVerticalScrollBarEnabled((Boolean) args[0]);
                return null;
            case SET_VERTICAL_SCROLLBAR_OVERLAY:
                ((WebView) target).setVerticalScrollbarOverlay((Boolean) args[0]);
                return null;
            case SET_JAVA_SCRIPT_ENABLED:
                ((android.webkit.WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case SET_DOM_STORAGE_ENABLED:
                ((android.webkit.WebSettings) target).setDomStorageEnabled((Boolean) args[0]);
                return null;
            case SET_SUPPORT_ZOOM:
                ((android.webkit.WebSettings) target).setSupportZoom((Boolean) args[0]);
                return null;
            case SET_SUPPORT_MULTIPLE_WINDOWS:
                ((android.webkit.WebSettings) target).setSupportMultipleWindows((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
