package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StaticMethodDispatcher {
    public static final int PARSE_INT_ID = 1;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case PARSE_INT_ID:
                return Integer.parseInt((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
