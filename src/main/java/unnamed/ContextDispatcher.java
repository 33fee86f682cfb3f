package unnamed;

import android.content.Context;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ContextDispatcher {
    public static final int checkContextPermissionCode = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case checkContextPermissionCode:
                return ((Context) target).checkSelfPermission((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
