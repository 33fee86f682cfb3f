package unnamed;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import net.simonvt.menudrawer.MenuDrawer;

import java.util.Calendar;
import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SystemCallDispatcher {
    public static final int CLOSE_MENU_METHOD_ID = 1;
    public static final int GET_ACTUAL_MAXIMUM_METHOD_ID = 2;
    public static final int GET_DRAWER_STATE_METHOD_ID = 3;
    public static final int GET_INTEGER_METHOD_ID = 4;
    public static final int LIST_ADD_METHOD_ID = 5;
    public static final int MENU_DRAWER_SET_CONTENT_VIEW_METHOD_ID = 6;
    public static final int OBTAIN_MESSAGE_METHOD_ID = 7;
    public static final int OPEN_MENU_METHOD_ID = 8;
    public static final int REGIST_CHECK_METHOD_ID = 9;
    public static final int SEND_MESSAGE_METHOD_ID = 10;
    public static final int SET_ENABLED_FLAG_METHOD_ID = 11;
    public static final int SET_MENU_VALUE_METHOD_ID = 12;
    public static final int SET_TOUCH_MODE_METHOD_ID = 13;
    public static final int TO_ARRAY_METHOD_ID = 14;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case CLOSE_MENU_METHOD_ID:
                ((MenuDrawer) target).closeMenu();
                return null;
            case GET_ACTUAL_MAXIMUM_METHOD_ID:
                return ((Calendar) target).getActualMaximum((Integer) args[0]);
            case GET_DRAWER_STATE_METHOD_ID:
                return ((MenuDrawer) target).getDrawerState();
            case GET_INTEGER_METHOD_ID:
                return ((Resources) target).getInteger((Integer) args[0]);
            case LIST_ADD_METHOD_ID:
                return ((List<Object>) target).add(args[0]);
            case MENU_DRAWER_SET_CONTENT_VIEW_METHOD_ID:
                ((MenuDrawer) target).setContentView((Integer) args[0]);
                return null;
            case OBTAIN_MESSAGE_METHOD_ID:
                return Message.obtain();
            case OPEN_MENU_METHOD_ID:
                ((MenuDrawer) target).openMenu();
                return null;
            case REGIST_CHECK_METHOD_ID:
                return TextUtils.isEmpty((String) target);
            case SEND_MESSAGE_METHOD_ID:
                return ((Handler) target).sendMessage((Message) args[0]);
            case SET_ENABLED_FLAG_METHOD_ID:
                ((MenuDrawer) target).setDropShadowEnabled((Boolean) args[0]);
                return null;
            case SET_MENU_VALUE_METHOD_ID:
                ((MenuDrawer) target).setMenuSize((Integer) args[0]);
                return null;
            case SET_TOUCH_MODE_METHOD_ID:
                ((MenuDrawer) target).setTouchMode((Integer) args[0]);
                return null;
            case TO_ARRAY_METHOD_ID:
                return ((List<?>) target).toArray((Object[]) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
