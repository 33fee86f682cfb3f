package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ValueInvoker {
    public static final int METHOD_GET_INT = 1;
    public static final int METHOD_GET_RESULT_CODE = 2;
    public static final int METHOD_PARSE_URI = 3;
    public static final int METHOD_PUT_INT = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case METHOD_GET_INT:
                return ((Bundle) target).getInt((String) args[0]);
            case METHOD_GET_RESULT_CODE:
                return ((ActivityResult) target).getResultCode();
            case METHOD_PARSE_URI:
                return Uri.parse((String) args[0]);
            case METHOD_PUT_INT:
                ((Bundle) target).putInt((String) args[0], (Integer) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
