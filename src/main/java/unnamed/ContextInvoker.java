package unnamed;

import android.content.Context;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ContextInvoker {
    public static final int GET_APPLICATION_CONTEXT = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_APPLICATION_CONTEXT:
                return ((Context) target).getApplicationContext();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
