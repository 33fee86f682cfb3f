package unnamed;

import android.os.Bundle;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BundleMethodDispatcher {
    public static final int PUT_METHOD_ID = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case PUT_METHOD_ID:
                ((Bundle) target).putInt((String) args[0], (Integer) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
