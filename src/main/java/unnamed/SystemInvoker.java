package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SystemInvoker {
    public static final int APPEND_INT = 1;
    public static final int APPEND_METHOD_ID = 2;
    public static final int BUILD = 3;
    public static final int CALENDAR_GET = 4;
    public static final int CALENDAR_GET_INSTANCE = 5;
    public static final int CHECK_METHOD_ID = 6;
    public static final int CURRENT_TIME_MILLIS = 7;
    public static final int GET_ACTIVITY = 8;
    public static final int GET_MESSAGE_ID = 9;
    public static final int GET_PACKAGE_NAME = 10;
    public static final int GET_PID_METHOD_ID = 11;
    public static final int GET_RESOURCES = 12;
    public static final int GET_STRING = 13;
    public static final int GET_SYSTEM_SERVICE = 14;
    public static final int KILL_PROCESS_METHOD_ID = 15;
    public static final int RESOLVE_ACTIVITY_ID = 16;
    public static final int SET_PACKAGE = 17;
    public static final int TO_STRING = 18;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case BUILD:
                return ((NotificationCompat.Builder) target).build();
            case CALENDAR_GET:
                return ((Calendar) target).get((Integer) args[0]);
            case CALENDAR_GET_INSTANCE:
                return Calendar.getInstance();
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CURRENT_TIME_MILLIS:
                return System.currentTimeMillis();
            case GET_ACTIVITY:
                return PendingIntent.getActivity((Context) args[0], (Integer) args[1], (Intent) args[2], (Integer) args[3]);
            case GET_MESSAGE_ID:
                return ((Throwable) target).getMessage();
            case GET_PACKAGE_NAME:
                return ((Context) target).getPackageName();
            case GET_PID_METHOD_ID:
                return Process.myPid();
            case GET_RESOURCES:
                return ((Context) target).getResources();
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case GET_SYSTEM_SERVICE:
                return ((Context) target).getSystemService((String) args[0]);
            case KILL_PROCESS_METHOD_ID:
                Process.killProcess((Integer) args[0]);
                return null;
            case RESOLVE_ACTIVITY_ID:
                return ((PackageManager) target).resolveActivity((Intent) args[0], (Integer) args[1]);
            case SET_PACKAGE:
                return ((Intent) target).setPackage((String) args[0]);
            case TO_STRING:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
