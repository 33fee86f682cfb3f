package unnamed;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TextInvoker {
    public static final int ADD_GLOBAL_LAYOUT_LISTENER = 1;
    public static final int APPEND = 2;
    public static final int BOOLEAN_VALUE_OF = 3;
    public static final int CLASS_NAME = 4;
    public static final int GET_MESSAGE = 5;
    public static final int GET_TEXT = 6;
    public static final int IS_EMPTY = 7;
    public static final int LENGTH = 8;
    public static final int LOWER_CASE_METHOD_ID = 9;
    public static final int SET_HINT = 10;
    public static final int SET_SELECTION = 11;
    public static final int TO_STRING = 12;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_GLOBAL_LAYOUT_LISTENER:
                ((ViewTreeObserver) target).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case APPEND:
                return target instanceof StringBuffer ? ((StringBuffer) target).append((String) args[0]) : ((StringBuilder) target).append((String) args[0]);
            case BOOLEAN_VALUE_OF:
                return Boolean.valueOf((Boolean) args[0]);
            case CLASS_NAME:
                return ((Class<?>) target).getName();
            case GET_MESSAGE:
                return ((Throwable) target).getMessage();
            case GET_TEXT:
                return ((EditText) target).getText();
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case LENGTH:
                return ((CharSequence) target).length();
            case LOWER_CASE_METHOD_ID:
                return ((String) target).toLowerCase((Locale) args[0]);
            case SET_HINT:
                ((TextView) target).setHint((CharSequence) args[0]);
                return null;
            case SET_SELECTION:
                ((EditText) target).setSelection((Integer) args[0]);
                return null;
            case TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
