package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import java.text.NumberFormat;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class Reflector {
    public static final int CHECK_METHOD_ID = 1;
    public static final int FORMAT_METHOD_ID = 2;
    public static final int FROM_JSON_METHOD_ID = 3;
    public static final int GET_ID_METHOD_ID = 4;
    public static final int GET_STRING_EXTRA_ID = 5;
    public static final int HANDLE_ERROR_ID = 6;
    public static final int PARSE_DOUBLE_METHOD_ID = 7;
    public static final int REPLACE_METHOD_ID = 8;
    public static final int SET_LISTENER_ID = 9;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case FORMAT_METHOD_ID:
                return ((NumberFormat) target).format((Double) args[0]);
            case FROM_JSON_METHOD_ID:
                return ((Gson) target).fromJson((String) args[0], (Class<?>) args[1]);
            case GET_ID_METHOD_ID:
                return ((View) target).getId();
            case GET_STRING_EXTRA_ID:
                return ((Intent) target).getStringExtra((String) args[0]);
            case HANDLE_ERROR_ID:
                ((Throwable) target).printStackTrace();
                return null;
            case PARSE_DOUBLE_METHOD_ID:
                return Double.parseDouble((String) args[0]);
            case REPLACE_METHOD_ID:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case SET_LISTENER_ID:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
