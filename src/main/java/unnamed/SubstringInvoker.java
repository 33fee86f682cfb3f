package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SubstringInvoker {
    public static final int SUBSTRING = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SUBSTRING:
                return ((String) target).substring((Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
