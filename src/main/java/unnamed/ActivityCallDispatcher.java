package unnamed;

import android.app.Activity;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ActivityCallDispatcher {
    public static final int AFTER_START_METHOD_ID = 1;
    public static final int activityCallId = 2;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case AFTER_START_METHOD_ID:
            case activityCallId:
                ((Activity) target).finish();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object call(Object target, int code, Object[] args) {
        return invokeByCode(target, code, args);
    }
}
