package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import net.simonvt.menudrawer.MenuDrawer;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Library calls its callers name by code: the input fields, the web view and its settings, the side menu drawer,
 * intents, timers and handlers.
 */
public final class EditTextHelper {

    public static final int ADD_CATEGORY = 1;
    public static final int CANCEL = 2;
    public static final int CAN_GO_BACK = 3;
    public static final int CLOSE_MENU = 4;
    public static final int EDITABLE_LENGTH = 5;
    public static final int EDIT_TEXT_GET_TEXT = 6;
    public static final int EDIT_TEXT_SET_FILTERS = 7;
    public static final int GET_BYTES = 8;
    public static final int GET_DECOR_VIEW = 9;
    public static final int GET_DRAWER_STATE = 10;
    public static final int GET_EXTRAS = 11;
    public static final int GET_MESSAGE = 12;
    public static final int GET_TEXT = 13;
    public static final int GO_BACK = 14;
    public static final int GSON_TO_JSON = 15;
    public static final int INTENT_GET_ACTION = 16;
    public static final int INTENT_SET_ACTION = 17;
    public static final int LENGTH = 18;
    public static final int LOAD_URL = 19;
    public static final int MAIN_THREAD = 20;
    public static final int MENU_DRAWER_CLOSE_MENU = 21;
    public static final int MENU_DRAWER_GET_DRAWER_STATE = 22;
    public static final int MENU_DRAWER_SET_CONTENT_VIEW = 23;
    public static final int MENU_DRAWER_SET_DROP_SHADOW_ENABLED = 24;
    public static final int MENU_DRAWER_SET_MENU_SIZE = 25;
    public static final int MENU_DRAWER_SET_TOUCH_MODE = 26;
    public static final int MENU_DRAWER_TOGGLE_MENU = 27;
    public static final int METHOD_FINISH = 28;
    public static final int METHOD_GET_COLOR = 29;
    public static final int METHOD_GET_EDIT_TEXT = 30;
    public static final int METHOD_GET_SIMPLE_NAME = 31;
    public static final int METHOD_GET_TEXT = 32;
    public static final int METHOD_INT_TO_STRING = 33;
    public static final int METHOD_IS_EMPTY = 34;
    public static final int POST = 35;
    public static final int REMOVE_ALL_VIEWS = 36;
    public static final int REQUEST_FOCUS = 37;
    public static final int RESULT_GET_RESULT_CODE = 38;
    public static final int SCHEDULE = 39;
    public static final int SET_BACKGROUND_RESOURCE = 40;
    public static final int SET_CONTENT_VIEW = 41;
    public static final int SET_DATABASE_ENABLED = 42;
    public static final int SET_DEFAULT_ZOOM = 43;
    public static final int SET_DRAWER_INDICATOR_ENABLED = 44;
    public static final int SET_FILTERS = 45;
    public static final int SET_JAVASCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY = 46;
    public static final int SET_LOAD_WITH_OVERVIEW_MODE = 47;
    public static final int SET_MENU_VIEW = 48;
    public static final int SET_ON_EDITOR_ACTION_LISTENER = 49;
    public static final int SET_PLUGIN_STATE = 50;
    public static final int SET_SUPPORT_MULTIPLE_WINDOWS = 51;
    public static final int SET_SUPPORT_ZOOM = 52;
    public static final int SET_TOUCH_MODE = 53;
    public static final int SET_USE_WIDE_VIEW_PORT = 54;
    public static final int TOGGLE_MENU = 55;

    private EditTextHelper() {
    }

    @SuppressWarnings("deprecation")
    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_CATEGORY:
                return ((Intent) target).addCategory((String) args[0]);
            case CANCEL:
                ((Timer) target).cancel();
                return null;
            case CAN_GO_BACK:
                return ((WebView) target).canGoBack();
            case CLOSE_MENU:
            case MENU_DRAWER_CLOSE_MENU:
                ((MenuDrawer) target).closeMenu();
                return null;
            case EDITABLE_LENGTH:
            case LENGTH:
                return ((Editable) target).length();
            case EDIT_TEXT_GET_TEXT:
            case GET_TEXT:
            case METHOD_GET_EDIT_TEXT:
            case METHOD_GET_TEXT:
                return ((EditText) target).getText();
            case EDIT_TEXT_SET_FILTERS:
            case SET_FILTERS:
                ((TextView) target).setFilters((InputFilter[]) args[0]);
                return null;
            case GET_BYTES:
                return ((String) target).getBytes();
            case GET_DECOR_VIEW:
                return ((Window) target).getDecorView();
            case GET_DRAWER_STATE:
            case MENU_DRAWER_GET_DRAWER_STATE:
                return ((MenuDrawer) target).getDrawerState();
            case GET_EXTRAS:
                return ((Intent) target).getExtras();
            case GET_MESSAGE:
                return ((Throwable) target).getMessage();
            case GO_BACK:
                ((WebView) target).goBack();
                return null;
            case GSON_TO_JSON:
                return ((Gson) target).toJson(args[0]);
            case INTENT_GET_ACTION:
                return ((Intent) target).getAction();
            case INTENT_SET_ACTION:
                return ((Intent) target).setAction((String) args[0]);
            case LOAD_URL:
                ((WebView) target).loadUrl((String) args[0]);
                return null;
            case MAIN_THREAD:
                return AndroidSchedulers.mainThread();
            case MENU_DRAWER_SET_CONTENT_VIEW:
            case SET_CONTENT_VIEW:
                ((MenuDrawer) target).setContentView((Integer) args[0]);
                return null;
            case MENU_DRAWER_SET_DROP_SHADOW_ENABLED:
                ((MenuDrawer) target).setDropShadowEnabled((Boolean) args[0]);
                return null;
            case MENU_DRAWER_SET_MENU_SIZE:
                ((MenuDrawer) target).setMenuSize((Integer) args[0]);
                return null;
            case MENU_DRAWER_SET_TOUCH_MODE:
            case SET_TOUCH_MODE:
                ((MenuDrawer) target).setTouchMode((Integer) args[0]);
                return null;
            case MENU_DRAWER_TOGGLE_MENU:
            case TOGGLE_MENU:
                ((MenuDrawer) target).toggleMenu();
                return null;
            case METHOD_FINISH:
                ((Activity) target).finish();
                return null;
            case METHOD_GET_COLOR:
                return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
            case METHOD_GET_SIMPLE_NAME:
                return ((Class<?>) target).getSimpleName();
            case METHOD_INT_TO_STRING:
                return String.valueOf(args[0]);
            case METHOD_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) target);
            case POST:
                return ((Handler) target).post((Runnable) args[0]);
            case REMOVE_ALL_VIEWS:
                ((ViewGroup) target).removeAllViews();
                return null;
            case REQUEST_FOCUS:
                return ((View) target).requestFocus();
            case RESULT_GET_RESULT_CODE:
                return ((ActivityResult) target).getResultCode();
            case SCHEDULE:
                ((Timer) target).schedule((TimerTask) args[0], ((Number) args[1]).longValue(), ((Number) args[2]).longValue());
                return null;
            case SET_BACKGROUND_RESOURCE:
                ((View) target).setBackgroundResource((Integer) args[0]);
                return null;
            case SET_DATABASE_ENABLED:
                ((WebSettings) target).setDatabaseEnabled((Boolean) args[0]);
                return null;
            case SET_DEFAULT_ZOOM:
                ((WebSettings) target).setDefaultZoom((WebSettings.ZoomDensity) args[0]);
                return null;
            case SET_DRAWER_INDICATOR_ENABLED:
                ((MenuDrawer) target).setDrawerIndicatorEnabled((Boolean) args[0]);
                return null;
            case SET_JAVASCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY:
                ((WebSettings) target).setJavaScriptCanOpenWindowsAutomatically((Boolean) args[0]);
                return null;
            case SET_LOAD_WITH_OVERVIEW_MODE:
                ((WebSettings) target).setLoadWithOverviewMode((Boolean) args[0]);
                return null;
            case SET_MENU_VIEW:
                if (args[0] instanceof Integer) {
                    ((MenuDrawer) target).setMenuView((Integer) args[0]);
                } else {
                    ((MenuDrawer) target).setMenuView((View) args[0]);
                }
                return null;
            case SET_ON_EDITOR_ACTION_LISTENER:
                ((TextView) target).setOnEditorActionListener((TextView.OnEditorActionListener) args[0]);
                return null;
            case SET_PLUGIN_STATE:
                ((WebSettings) target).setPluginState((WebSettings.PluginState) args[0]);
                return null;
            case SET_SUPPORT_MULTIPLE_WINDOWS:
                ((WebSettings) target).setSupportMultipleWindows((Boolean) args[0]);
                return null;
            case SET_SUPPORT_ZOOM:
                ((WebSettings) target).setSupportZoom((Boolean) args[0]);
                return null;
            case SET_USE_WIDE_VIEW_PORT:
                ((WebSettings) target).setUseWideViewPort((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
