package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StaticInvoker {
    public static final int DECODE_BINARY = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case DECODE_BINARY:
                return new String((byte[]) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
