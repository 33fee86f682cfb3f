package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class EqualsInvoker {
    public static final int EQUALS = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case EQUALS:
                return target.equals(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
