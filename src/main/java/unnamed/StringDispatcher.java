package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StringDispatcher {
    public static final int INDEX_OF = 1;
    public static final int getBytesCode = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case INDEX_OF:
                return ((String) target).indexOf((String) args[0]);
            case getBytesCode:
                return ((String) target).getBytes();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
