package unnamed;

import android.content.SharedPreferences;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PrefsReadCalls {
    public static final int GET_STRING = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_STRING:
                return ((SharedPreferences) target).getString((String) args[0], (String) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
