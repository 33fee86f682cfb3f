package unnamed;

import androidx.activity.result.ActivityResult;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ResultDispatcher {
    public static final int RESULT_CODE_METHOD_ID = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case RESULT_CODE_METHOD_ID:
                return ((ActivityResult) target).getResultCode();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
