package unnamed;

import com.kt.ollehusimmanager.otaclient.UsimLib;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class UsimLibCalls {
    public static final int GET_LIB_VERSION = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_LIB_VERSION:
                return ((UsimLib) target).UFIN_GetVersion((StringBuilder) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
