package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ExceptionInvoker {
    public static final int DESCRIBE = 1;
    public static final int GET_MESSAGE = 2;
    public static final int MESSAGE_FIELD = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case DESCRIBE:
                return target.toString();
            case GET_MESSAGE:
            case MESSAGE_FIELD:
                return ((Throwable) target).getMessage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
