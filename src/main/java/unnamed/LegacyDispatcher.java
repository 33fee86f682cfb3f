package unnamed;

import android.os.Bundle;

import java.io.File;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LegacyDispatcher {
    public static final int dispatchCodeGetBoolean = 1;
    public static final int dispatchCodeListFiles = 2;
    public static final int dispatchCodeMessage = 3;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case dispatchCodeGetBoolean:
                return ((Bundle) target).getBoolean((String) args[0], (Boolean) args[1]);
            case dispatchCodeListFiles:
                return ((File) target).listFiles();
            case dispatchCodeMessage:
                return ((Throwable) target).getMessage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
