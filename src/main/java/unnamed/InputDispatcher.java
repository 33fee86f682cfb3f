package unnamed;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class InputDispatcher {
    public static final int HIDE_SOFT_INPUT = 1;
    public static final int SHOW_SOFT_INPUT = 2;

    public static Object dispatchInput(Object target, int code, Object[] args) {
        switch (code) {
            case HIDE_SOFT_INPUT:
                return ((InputMethodManager) target).hideSoftInputFromWindow((IBinder) args[0], (Integer) args[1]);
            case SHOW_SOFT_INPUT:
                return ((InputMethodManager) target).showSoftInput((View) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
