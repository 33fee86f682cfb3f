package unnamed;

import android.os.Handler;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class HandlerCallDispatcher {
    public static final int POST_METHOD_ID = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case POST_METHOD_ID:
                return ((Handler) target).post((Runnable) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
