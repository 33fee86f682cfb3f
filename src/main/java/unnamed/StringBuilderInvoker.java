package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StringBuilderInvoker {
    public static final int APPEND_STRING = 1;
    public static final int TO_STRING = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
