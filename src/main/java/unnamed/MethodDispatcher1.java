package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MethodDispatcher1 {
    public static final int ARRAYCOPY = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ARRAYCOPY:
                System.arraycopy(args[0], (Integer) args[1], args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
