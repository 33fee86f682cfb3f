package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StringInvoker {
    public static final int ADD_FLAGS = 1;
    public static final int APPEND = 2;
    public static final int APPEND_STRING = 3;
    public static final int APPEND_BOOLEAN = 4;
    public static final int APPEND_INT = 5;
    public static final int APPEND_OBJECT = 6;
    public static final int BOOLEAN_VALUE_OF = 7;
    public static final int EQUALS = 8;
    public static final int GET_STRING = 9;
    public static final int IS_EMPTY = 10;
    public static final int LIST_ADD = 11;
    public static final int POST_DELAYED = 12;
    public static final int PUT_STRING = 13;
    public static final int TO_STRING = 14;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_FLAGS:
                return ((Intent) target).addFlags((Integer) args[0]);
            case APPEND:
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_OBJECT:
                return ((StringBuilder) target).append(args[0]);
            case BOOLEAN_VALUE_OF:
                return Boolean.valueOf((Boolean) args[0]);
            case EQUALS:
                return target != null ? target.equals(args[0]) : TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case LIST_ADD:
                return ((List<Object>) target).add(args[0]);
            case POST_DELAYED:
                return ((Handler) target).postDelayed((Runnable) args[0], (Long) args[1]);
            case PUT_STRING:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
