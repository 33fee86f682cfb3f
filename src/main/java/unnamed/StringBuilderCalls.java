package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StringBuilderCalls {
    public static final int APPEND_STRING = 1;
    public static final int APPEND_INT = 2;
    public static final int APPEND_LONG = 3;
    public static final int APPEND_OBJECT = 4;
    public static final int TO_STRING = 5;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_LONG:
                return ((StringBuilder) target).append((long) (Long) args[0]);
            case APPEND_OBJECT:
                return ((StringBuilder) target).append(args[0]);
            case TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
