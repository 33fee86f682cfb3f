package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StringBuilderDispatcher {
    public static final int APPEND_METHOD_ID = 1;
    public static final int APPEND_STRING_METHOD_ID = 2;
    public static final int APPEND_INT_METHOD_ID = 3;
    public static final int APPEND_OBJECT_METHOD_ID = 4;
    public static final int TO_STRING_METHOD_ID = 5;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_METHOD_ID:
            case APPEND_STRING_METHOD_ID:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_OBJECT_METHOD_ID:
                return ((StringBuilder) target).append(args[0]);
            case TO_STRING_METHOD_ID:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return invokeOperation(target, code, args);
    }
}
