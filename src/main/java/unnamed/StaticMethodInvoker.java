package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StaticMethodInvoker {
    public static final int ARRAY_COPY = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ARRAY_COPY:
                System.arraycopy(args[0], (Integer) args[1], args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
