package unnamed;

import androidx.activity.result.ActivityResult;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ActivityResultDispatcher {
    public static final int GET_RESULT_CODE = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_RESULT_CODE:
                return ((ActivityResult) target).getResultCode();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
