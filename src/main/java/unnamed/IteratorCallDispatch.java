package unnamed;

import java.util.Iterator;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class IteratorCallDispatch {
    public static final int iteratorMethod = 1;
    public static final int hasNextMethod = 2;
    public static final int nextMethod = 3;

    public static Object dispatchByCode(Object target, int code, Object[] args) {
        switch (code) {
            case iteratorMethod:
                return ((Iterable<?>) target).iterator();
            case hasNextMethod:
                return ((Iterator<?>) target).hasNext();
            case nextMethod:
                return ((Iterator<?>) target).next();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
