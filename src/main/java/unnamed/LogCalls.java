package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LogCalls {
    public static final int LOG = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case LOG:
                AppLog.d((String) args[0], (String) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
