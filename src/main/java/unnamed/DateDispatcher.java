package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class DateDispatcher {
    public static final int PARSE_DATE_ID = 1;

    public static Object invokeById(Object target, int code, Object[] args) {
        switch (code) {
            case PARSE_DATE_ID:
                return Long.valueOf((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
