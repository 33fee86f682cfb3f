package unnamed;

import android.content.res.Resources;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TertiaryCallRouter {
    public static final int APPEND_CHARS = 1;
    public static final int GET_INTEGER = 2;
    public static final int SUBSTRING_FROM = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_CHARS:
                return ((StringBuilder) target).append((char[]) args[0]);
            case GET_INTEGER:
                return ((Resources) target).getInteger((Integer) args[0]);
            case SUBSTRING_FROM:
                return ((String) target).substring((Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
