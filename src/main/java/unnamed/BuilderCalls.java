package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BuilderCalls {
    public static final int APPEND = 1;
    public static final int APPEND_CALL = 2;
    public static final int APPEND_INT = 3;
    public static final int TO_STRING = 4;
    public static final int TO_STRING_CALL = 5;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
            case APPEND_CALL:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case TO_STRING:
            case TO_STRING_CALL:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
