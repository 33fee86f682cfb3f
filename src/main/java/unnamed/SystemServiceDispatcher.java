package unnamed;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SystemServiceDispatcher {
    public static final int HIDE_SOFT_INPUT_FROM_WINDOW = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case HIDE_SOFT_INPUT_FROM_WINDOW:
                return ((InputMethodManager) target).hideSoftInputFromWindow((IBinder) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
