package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AppendInvoker {
    public static final int APPEND_DOUBLE = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_DOUBLE:
                return ((StringBuilder) target).append((double) (Double) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
