package unnamed;

import android.content.Intent;

/**
 * Routes the app's hidden calls: each code below stands for the library call that its name says.
 */
public final class StringAppender {

    public static final int APPEND_BOOLEAN_METHOD_ID = 7400;
    public static final int APPEND_EXTRA_BOOL_METHOD_ID = 7401;
    public static final int APPEND_INT_METHOD_ID = 7402;
    public static final int APPEND_OBJECT_METHOD_ID = 7403;
    public static final int APPEND_STRING_METHOD_ID = 7404;
    public static final int TO_STRING_METHOD_ID = 7405;

    private StringAppender() {
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_BOOLEAN_METHOD_ID:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case APPEND_EXTRA_BOOL_METHOD_ID:
                return ((Intent) target).putExtra((String) args[0], (boolean) (Boolean) args[1]);
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_OBJECT_METHOD_ID:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append(args[0]);
            case APPEND_STRING_METHOD_ID:
                // with no argument the text to append is hidden: nothing is appended
                return args.length == 0 ? target : ((StringBuilder) target).append((String) args[0]);
            case TO_STRING_METHOD_ID:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
