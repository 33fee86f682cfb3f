package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StaticCallDispatcher {
    public static final int CALL_CODE = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case CALL_CODE:
                return String.valueOf((int) (Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
