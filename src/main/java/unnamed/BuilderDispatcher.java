package unnamed;
/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BuilderDispatcher {
    public static final int builderAppendCode = 1;
    public static final int appendStringCode = 2;
    public static final int appendCode = 3;
    public static final int appendObjectCode = 4;
    public static final int toStringCode = 5;
    public static final int builderToStringCode = 6;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case builderAppendCode:
            case appendStringCode:
                return ((StringBuilder) target).append((String) args[0]);
            case appendCode:
            case appendObjectCode:
                return ((StringBuilder) target).append(args[0]);
            case toStringCode:
            case builderToStringCode:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
