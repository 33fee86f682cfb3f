package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class IntentCalls {
    public static final int SET_FLAGS = 1;
    public static final int URI_PARSE = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_FLAGS:
                return ((Intent) target).setFlags((Integer) args[0]);
            case URI_PARSE:
                return Uri.parse((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
