package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ReflectOps {
    public static final int ALARM_MANAGER_CANCEL = 1;
    public static final int ALARM_MANAGER_SET = 2;
    public static final int CONTEXT_GET_APPLICATION_CONTEXT = 3;
    public static final int CONTEXT_GET_SYSTEM_SERVICE = 4;
    public static final int CURRENT_TIME_MILLIS = 5;
    public static final int INTEGER_VALUE_OF = 6;
    public static final int STRING_BUILDER_APPEND = 7;
    public static final int STRING_BUILDER_APPEND_LONG = 8;
    public static final int STRING_BUILDER_TO_STRING = 9;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case ALARM_MANAGER_CANCEL:
                ((AlarmManager) target).cancel((PendingIntent) args[0]);
                return null;
            case ALARM_MANAGER_SET:
                ((AlarmManager) target).set((Integer) args[0], (Long) args[1], (PendingIntent) args[2]);
                return null;
            case CONTEXT_GET_APPLICATION_CONTEXT:
                return ((Context) target).getApplicationContext();
            case CONTEXT_GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case CURRENT_TIME_MILLIS:
                return System.currentTimeMillis();
            case INTEGER_VALUE_OF:
                return Integer.valueOf((Integer) args[0]);
            case STRING_BUILDER_APPEND:
                return ((StringBuilder) target).append((String) args[0]);
            case STRING_BUILDER_APPEND_LONG:
                return ((StringBuilder) target).append((long) (Long) args[0]);
            case STRING_BUILDER_TO_STRING:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
