package unnamed;

import android.os.Bundle;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ExtraInvoker {
    public static final int KEY_ARG_COUNT = 1;
    public static final int KEY_ARG_FLAG = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case KEY_ARG_COUNT:
                ((Bundle) target).putInt((String) args[0], (Integer) args[1]);
                return null;
            case KEY_ARG_FLAG:
                ((Bundle) target).putBoolean((String) args[0], (Boolean) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
