package unnamed;

import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WidgetCallDispatcher {
    public static final int GET_VISIBILITY_ID = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_VISIBILITY_ID:
                return ((View) target).getVisibility();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
