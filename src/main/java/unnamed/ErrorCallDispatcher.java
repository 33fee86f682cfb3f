package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ErrorCallDispatcher {
    public static final int THROWABLE_MESSAGE = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case THROWABLE_MESSAGE:
                return ((Throwable) target).getMessage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
