package unnamed;

import android.content.ComponentName;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ComponentCalls {
    public static final int GET_CLASS_NAME = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_CLASS_NAME:
                return ((ComponentName) target).getClassName();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
