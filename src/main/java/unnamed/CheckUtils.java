package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CheckUtils {
    public static final int APPEND_METHOD_ID = 1;
    public static final int APPEND_BOOL_METHOD_ID = 2;
    public static final int BUNDLE_PUT_STRING_METHOD_ID = 3;
    public static final int GET_STRING_METHOD_ID = 4;
    public static final int CHECK_METHOD_ID = 5;
    public static final int CHECK_STRING_METHOD_ID = 6;
    public static final int LOG_EXCEPTION_METHOD_ID = 7;
    public static final int TO_STRING_METHOD_ID = 8;

    public static Object invokeMethod(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_BOOL_METHOD_ID:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case BUNDLE_PUT_STRING_METHOD_ID:
                ((Bundle) target).putString((String) args[0], (String) args[1]);
                return null;
            case GET_STRING_METHOD_ID:
                return ((Bundle) target).getString((String) args[0]);
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case CHECK_STRING_METHOD_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case LOG_EXCEPTION_METHOD_ID:
                ((Throwable) target).printStackTrace();
                return null;
            case TO_STRING_METHOD_ID:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
