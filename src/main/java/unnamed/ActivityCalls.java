package unnamed;

import android.app.Activity;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ActivityCalls {
    public static final int FINISH = 1;
    public static final int GET_CONTEXT = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case FINISH:
                ((Activity) target).finish();
                return null;
            case GET_CONTEXT:
                return ((Activity) target).getApplicationContext();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
