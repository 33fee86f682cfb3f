package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ActivityInvoker {
    public static final int CLOSE_ACTIVITY = 1;
    public static final int FINISH_METHOD_ID = 2;
    public static final int FINISH = 3;
    public static final int GET_APPLICATION_CONTEXT = 4;
    public static final int GET_MESSAGE_ID = 5;
    public static final int GET_PACKAGE_ID = 6;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CLOSE_ACTIVITY:
            case FINISH_METHOD_ID:
                ((Activity) target).finish();
                return null;
            case FINISH:
                ((Activity) (target != null ? target : args[0])).finish();
                return null;
            case GET_APPLICATION_CONTEXT:
                return ((Context) target).getApplicationContext();
            case GET_MESSAGE_ID:
                return ((Throwable) target).getMessage();
            case GET_PACKAGE_ID:
                return ((Intent) target).getPackage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
