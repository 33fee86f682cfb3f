package unnamed;

import android.content.SharedPreferences;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class EditorInvoker {
    public static final int REMOVE = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case REMOVE:
                return ((SharedPreferences.Editor) target).remove((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
