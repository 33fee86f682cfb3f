package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class OpInvoker {
    public static final int APPEND_METHOD_ID = 1;
    public static final int CANCEL_METHOD_ID = 2;
    public static final int CHECK_METHOD_ID = 3;
    public static final int GET_APPLICATION_CONTEXT_METHOD_ID = 4;
    public static final int GET_PACKAGE_NAME_METHOD_ID = 5;
    public static final int GET_SYSTEM_SERVICE_METHOD_ID = 6;
    public static final int INIT_METHOD_ID = 7;
    public static final int SET_METHOD_ID = 8;
    public static final int SIZE_METHOD_ID = 9;
    public static final int TEXT_EQUALS_METHOD_ID = 10;
    public static final int TO_STRING_METHOD_ID = 11;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case CANCEL_METHOD_ID:
                ((AlarmManager) target).cancel((PendingIntent) args[0]);
                return null;
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case GET_APPLICATION_CONTEXT_METHOD_ID:
                return ((Context) target).getApplicationContext();
            case GET_PACKAGE_NAME_METHOD_ID:
                return ((Context) target).getPackageName();
            case GET_SYSTEM_SERVICE_METHOD_ID:
                return ((Context) target).getSystemService((String) args[0]);
            case INIT_METHOD_ID:
                return System.currentTimeMillis();
            case SET_METHOD_ID:
                ((AlarmManager) target).set((Integer) args[0], (Long) args[1], (PendingIntent) args[2]);
                return null;
            case SIZE_METHOD_ID:
                return ((List<?>) target).size();
            case TEXT_EQUALS_METHOD_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case TO_STRING_METHOD_ID:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
