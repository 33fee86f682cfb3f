package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ExtraMethodDispatcher {
    public static final int PUT_BOOLEAN = 1;
    public static final int SET_CONTENT_DESCRIPTION = 2;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case PUT_BOOLEAN:
                ((Bundle) target).putBoolean((String) args[0], (Boolean) args[1]);
                return null;
            case SET_CONTENT_DESCRIPTION:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
