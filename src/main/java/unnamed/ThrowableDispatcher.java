package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ThrowableDispatcher {
    public static final int getMessageCode = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case getMessageCode:
                return ((Throwable) target).getMessage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
