package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class NumberOps {
    public static final int PARSE_INT_RADIX_METHOD_ID = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case PARSE_INT_RADIX_METHOD_ID:
                return Integer.parseInt((String) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
