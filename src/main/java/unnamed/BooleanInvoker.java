package unnamed;

import java.util.regex.Pattern;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BooleanInvoker {
    public static final int MATCHES_ID = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case MATCHES_ID:
                return Pattern.matches((String) args[0], (CharSequence) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
