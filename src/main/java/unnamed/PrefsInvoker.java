package unnamed;

import android.content.SharedPreferences;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PrefsInvoker {
    public static final int EDIT = 1;
    public static final int CLEAR = 2;
    public static final int COMMIT = 3;
    public static final int PUT_BOOLEAN = 4;
    public static final int PUT_INT = 5;
    public static final int PUT_STRING = 6;
    public static final int INDEX_OF = 7;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case EDIT:
                return ((SharedPreferences) target).edit();
            case CLEAR:
                return ((SharedPreferences.Editor) target).clear();
            case COMMIT:
                return ((SharedPreferences.Editor) target).commit();
            case PUT_BOOLEAN:
                return ((SharedPreferences.Editor) target).putBoolean((String) args[0], (Boolean) args[1]);
            case PUT_INT:
                return ((SharedPreferences.Editor) target).putInt((String) args[0], (Integer) args[1]);
            case PUT_STRING:
                return ((SharedPreferences.Editor) target).putString((String) args[0], (String) args[1]);
            case INDEX_OF:
                return ((String) target).indexOf((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
