package unnamed;

import android.content.SharedPreferences;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PrefsEditorCalls {
    public static final int EDIT = 1;
    public static final int PUT_STRING = 2;
    public static final int SUBMIT = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case EDIT:
                return ((SharedPreferences) target).edit();
            case PUT_STRING:
                return ((SharedPreferences.Editor) target).putString((String) args[0], (String) args[1]);
            case SUBMIT:
                ((SharedPreferences.Editor) target).apply();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
