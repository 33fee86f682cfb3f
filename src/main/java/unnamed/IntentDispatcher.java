package unnamed;

import android.content.Intent;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class IntentDispatcher {
    public static final int GET_DATA_ID = 1;
    public static final int GET_STRING_EXTRA = 2;
    public static final int PUT_EXTRA = 3;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_DATA_ID:
                return ((Intent) target).getData();
            case GET_STRING_EXTRA:
                return ((Intent) target).getStringExtra((String) args[0]);
            case PUT_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
