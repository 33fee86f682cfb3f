package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CommonInvoker {
    public static final int APPEND = 1;
    public static final int APPEND_BOOLEAN = 2;
    public static final int FORMAT_COORDINATE = 3;
    public static final int GET_LATITUDE = 4;
    public static final int GET_LONGITUDE = 5;
    public static final int IS_EMPTY = 6;
    public static final int OBTAIN_MESSAGE = 7;
    public static final int PRINT_STACK_TRACE = 8;
    public static final int SEND_MESSAGE_DELAYED = 9;
    public static final int SIZE = 10;
    public static final int STRING_EQUALS = 11;
    public static final int TEXT_EQUALS = 12;
    public static final int TO_STRING = 13;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case FORMAT_COORDINATE:
                return String.valueOf((double) (Double) args[0]);
            case GET_LATITUDE:
                return ((Location) target).getLatitude();
            case GET_LONGITUDE:
                return ((Location) target).getLongitude();
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case OBTAIN_MESSAGE:
                return ((Handler) target).obtainMessage((Integer) args[0]);
            case PRINT_STACK_TRACE:
                ((Throwable) target).printStackTrace();
                return null;
            case SEND_MESSAGE_DELAYED:
                return ((Handler) target).sendMessageDelayed((Message) args[0], (Long) args[1]);
            case SIZE:
                return ((List<?>) target).size();
            case STRING_EQUALS:
                return ((String) target).equals(args[0]);
            case TEXT_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case TO_STRING:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
