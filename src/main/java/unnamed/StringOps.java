package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StringOps {
    public static final int APPEND_BOOLEAN_ID = 1;
    public static final int APPEND_INT_ID = 2;
    public static final int APPEND_INT_METHOD_ID = 3;
    public static final int APPEND_METHOD_ID = 4;
    public static final int CHECK_METHOD_ID = 5;
    public static final int IS_EMPTY_METHOD_ID = 6;
    public static final int EQUALS_ID = 7;
    public static final int EQUALS_METHOD_ID = 8;
    public static final int FIND_ID = 9;
    public static final int FORMAT_ID = 10;
    public static final int GET_CONTEXT_ID = 11;
    public static final int LENGTH_METHOD_ID = 12;
    public static final int MATCHER_ID = 13;
    public static final int PRINT_STACK_TRACE_ID = 14;
    public static final int SUBSTRING_METHOD_ID = 15;
    public static final int TO_STRING_ID = 16;
    public static final int TO_STRING_METHOD_ID = 17;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_BOOLEAN_ID:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_INT_ID:
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case CHECK_METHOD_ID:
            case IS_EMPTY_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case EQUALS_ID:
            case EQUALS_METHOD_ID:
                return ((String) target).equals(args[0]);
            case FIND_ID:
                return ((Matcher) target).find();
            case FORMAT_ID:
                return String.format((String) args[0], (Object[]) args[1]);
            case GET_CONTEXT_ID:
                return ((View) target).getContext();
            case LENGTH_METHOD_ID:
                return ((String) target).length();
            case MATCHER_ID:
                return ((Pattern) target).matcher((CharSequence) args[0]);
            case PRINT_STACK_TRACE_ID:
                ((Throwable) target).printStackTrace();
                return null;
            case SUBSTRING_METHOD_ID:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            case TO_STRING_ID:
            case TO_STRING_METHOD_ID:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
