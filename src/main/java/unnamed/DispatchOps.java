package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class DispatchOps {
    public static final int DISPATCH_CODE_163 = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case DISPATCH_CODE_163:
                return Long.valueOf((Long) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
