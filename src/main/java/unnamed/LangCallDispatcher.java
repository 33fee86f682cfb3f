package unnamed;

import android.text.TextUtils;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LangCallDispatcher {
    public static final int dispatchCodeAppendBoolean = 1;
    public static final int dispatchCodeAppendInt = 2;
    public static final int dispatchCodeAppendObject = 3;
    public static final int dispatchCodeAppendString = 4;
    public static final int dispatchCodeBuilderToString = 5;
    public static final int dispatchCodeObjectToString = 6;
    public static final int dispatchCodeStringsMatch = 7;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case dispatchCodeAppendBoolean:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case dispatchCodeAppendInt:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case dispatchCodeAppendObject:
                return ((StringBuilder) target).append(args[0]);
            case dispatchCodeAppendString:
                return ((StringBuilder) target).append((String) args[0]);
            case dispatchCodeBuilderToString:
            case dispatchCodeObjectToString:
                return target.toString();
            case dispatchCodeStringsMatch:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
