package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CoreCalls {
    public static final int APPEND = 1;
    public static final int APPEND_STRING = 2;
    public static final int APPEND_BOOLEAN = 3;
    public static final int APPEND_LONG = 4;
    public static final int APPEND_OBJECT = 5;
    public static final int TO_STRING = 6;
    public static final int BOOLEAN_VALUE = 7;
    public static final int CURRENT_TIME = 8;
    public static final int EQUALS = 9;
    public static final int TEXT_EQUALS = 10;
    public static final int IS_EMPTY = 11;
    public static final int FORMAT_DATE = 12;
    public static final int GET_STRING = 13;
    public static final int LIST_SIZE = 14;
    public static final int MAIN_LOOPER = 15;
    public static final int SEND_EMPTY_MESSAGE = 16;
    public static final int START_ACTIVITY = 17;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_LONG:
                return ((StringBuilder) target).append((long) (Long) args[0]);
            case APPEND_OBJECT:
                return ((StringBuilder) target).append(args[0]);
            case TO_STRING:
                return target.toString();
            case BOOLEAN_VALUE:
                return ((Boolean) target).booleanValue();
            case CURRENT_TIME:
                return System.currentTimeMillis();
            case EQUALS:
                return target.equals(args[0]);
            case TEXT_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case FORMAT_DATE:
                return ((SimpleDateFormat) target).format((Date) args[0]);
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case LIST_SIZE:
                return ((List<?>) target).size();
            case MAIN_LOOPER:
                return Looper.getMainLooper();
            case SEND_EMPTY_MESSAGE:
                return ((Handler) target).sendEmptyMessage((Integer) args[0]);
            case START_ACTIVITY:
                ((Context) target).startActivity((Intent) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
