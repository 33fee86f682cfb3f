package unnamed;

import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ObjectCallDispatcher {
    public static final int GET_ID = 1;
    public static final int TO_STRING = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_ID:
                return ((View) target).getId();
            case TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
