package unnamed;

import android.view.View;

/**
 * Routes calls to view and text methods through a single entry point, selected by an integer code.
 */
public final class CheckableViewHelper {
    public static final int GET_ID = 1;
    public static final int IS_HTML = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_ID:
                return ((View) target).getId();
            case IS_HTML:
                return ((String) target).contains((CharSequence) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
