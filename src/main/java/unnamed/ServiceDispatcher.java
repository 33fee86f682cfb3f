package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ServiceDispatcher {
    public static final int ADD_VIEW_ID = 1;
    public static final int GET_SYSTEM_SERVICE = 2;
    public static final int INFLATE_ID = 3;
    public static final int OP_GET_SYSTEM_SERVICE = 4;
    public static final int GET_VISIBILITY = 5;
    public static final int HIDE_SOFT_INPUT = 6;
    public static final int SHOW_SOFT_INPUT = 7;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_VIEW_ID:
                ((ViewGroup) target).addView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                return null;
            case GET_SYSTEM_SERVICE:
            case INFLATE_ID:
            case OP_GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case GET_VISIBILITY:
                return ((View) target).getVisibility();
            case HIDE_SOFT_INPUT:
                return ((InputMethodManager) target).hideSoftInputFromWindow((IBinder) args[0], (Integer) args[1]);
            case SHOW_SOFT_INPUT:
                return ((InputMethodManager) target).showSoftInput((View) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
