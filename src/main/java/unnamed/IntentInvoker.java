package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class IntentInvoker {
    public static final int ADD_CATEGORY = 1;
    public static final int ADD_FLAGS = 2;
    public static final int GET_DATA_STRING_ID = 3;
    public static final int GET_MESSAGE = 4;
    public static final int METHOD_SET_DATA = 5;
    public static final int PARSE_URI = 6;
    public static final int START_ACTIVITY = 7;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_CATEGORY:
                return ((Intent) target).addCategory((String) args[0]);
            case ADD_FLAGS:
                return ((Intent) target).addFlags((Integer) args[0]);
            case GET_DATA_STRING_ID:
                return ((Intent) target).getDataString();
            case GET_MESSAGE:
                return ((Throwable) target).getMessage();
            case METHOD_SET_DATA:
                return ((Intent) target).setData((Uri) args[0]);
            case PARSE_URI:
                return Uri.parse((String) args[0]);
            case START_ACTIVITY:
                ((Context) target).startActivity((Intent) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
