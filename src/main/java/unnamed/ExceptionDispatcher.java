package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ExceptionDispatcher {
    public static final int GET_MESSAGE_OP = 1;
    public static final int getMessageId = 2;
    public static final int HANDLE = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_MESSAGE_OP:
            case getMessageId:
                return ((Throwable) target).getMessage();
            case HANDLE:
                ((Throwable) target).printStackTrace();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
