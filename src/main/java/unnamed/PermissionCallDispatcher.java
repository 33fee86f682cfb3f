package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PermissionCallDispatcher {
    public static final int CHECK_PERMISSION_ID = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CHECK_PERMISSION_ID:
                return ContextCompat.checkSelfPermission((Context) target, (String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
