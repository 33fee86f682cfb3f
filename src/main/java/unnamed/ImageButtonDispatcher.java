package unnamed;

import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ImageButtonDispatcher {
    public static final int SET_VISIBILITY_ID = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
