package unnamed;

import android.os.Bundle;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ArgDispatcher {
    public static final int GET_BOOLEAN_METHOD_ID = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_BOOLEAN_METHOD_ID:
                return ((Bundle) target).getBoolean((String) args[0], (Boolean) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
