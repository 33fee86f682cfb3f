package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ReflectiveOps {
    public static final int APPEND_METHOD_ID = 1;
    public static final int APPEND_BOOL_METHOD_ID = 2;
    public static final int APPEND_INT_METHOD_ID = 3;
    public static final int APPEND_LONG_METHOD_ID = 4;
    public static final int TO_STRING_METHOD_ID = 5;
    public static final int CANCEL_METHOD_ID = 6;
    public static final int SET_METHOD_ID = 7;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_BOOL_METHOD_ID:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_LONG_METHOD_ID:
                return ((StringBuilder) target).append((long) (Long) args[0]);
            case TO_STRING_METHOD_ID:
                return target.toString();
            case CANCEL_METHOD_ID:
                ((AlarmManager) target).cancel((PendingIntent) args[0]);
                return null;
            case SET_METHOD_ID:
                ((AlarmManager) target).set((Integer) args[0], (Long) args[1], (PendingIntent) args[2]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
