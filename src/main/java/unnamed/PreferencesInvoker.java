package unnamed;

import android.content.SharedPreferences;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PreferencesInvoker {
    public static final int EDIT = 1;
    public static final int APPLY = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case EDIT:
                return ((SharedPreferences) target).edit();
            case APPLY:
                ((SharedPreferences.Editor) target).apply();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
