package unnamed;

import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TextStyleDispatcher {
    public static final int SET_GRAVITY = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_GRAVITY:
                ((TextView) target).setGravity((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
