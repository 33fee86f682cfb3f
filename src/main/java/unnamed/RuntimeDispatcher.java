package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class RuntimeDispatcher {
    public static final int APPEND_STRING_ID = 1;
    public static final int APPEND_INT_ID = 2;
    public static final int TO_STRING_ID = 3;
    public static final int LOG_EXCEPTION_ID = 4;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_STRING_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case TO_STRING_ID:
                return target.toString();
            case LOG_EXCEPTION_ID:
                ((Throwable) target).printStackTrace();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
