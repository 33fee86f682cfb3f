package unnamed;

import java.util.Iterator;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class JdkCallDispatcher {
    public static final int booleanValueOfMethodId = 1;
    public static final int iteratorMethodId = 2;
    public static final int hasNextMethodId = 3;
    public static final int nextMethodId = 4;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case booleanValueOfMethodId:
                return Boolean.valueOf((Boolean) args[0]);
            case iteratorMethodId:
                return ((Iterable<?>) target).iterator();
            case hasNextMethodId:
                return ((Iterator<?>) target).hasNext();
            case nextMethodId:
                return ((Iterator<?>) target).next();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
