package unnamed;

import com.kakao.network.ErrorResult;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ErrorAccessor {
    public static final int ERROR_MESSAGE_ID = 1;
    public static final int ERROR_TO_STRING_ID = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case ERROR_MESSAGE_ID:
                return ((ErrorResult) target).getErrorMessage();
            case ERROR_TO_STRING_ID:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
