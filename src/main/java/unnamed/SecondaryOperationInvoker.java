package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SecondaryOperationInvoker {
    public static final int SUBSTRING_OPERATION = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case SUBSTRING_OPERATION:
                return ((String) target).substring((Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
