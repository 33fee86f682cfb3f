package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CallForwarder {
    public static final int STRING_BUFFER_TO_STRING = 1;

    public static Object forwardCall(Object target, int code, Object[] args) {
        switch (code) {
            case STRING_BUFFER_TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
