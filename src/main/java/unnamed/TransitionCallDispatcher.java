package unnamed;

import android.app.Activity;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TransitionCallDispatcher {
    public static final int OVERRIDE_PENDING_TRANSITION_METHOD_ID = 1;

    public static Object call(Object target, int code, Object[] args) {
        switch (code) {
            case OVERRIDE_PENDING_TRANSITION_METHOD_ID:
                ((Activity) target).overridePendingTransition((Integer) args[0], (Integer) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
