package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CoreTypeAccessor {
    public static final int INTEGER_INT_VALUE = 1;
    public static final int ITERATOR_HAS_NEXT = 2;
    public static final int ITERATOR_NEXT = 3;
    public static final int LIST_ITERATOR = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case INTEGER_INT_VALUE:
                return ((Integer) target).intValue();
            case ITERATOR_HAS_NEXT:
                return ((Iterator<?>) target).hasNext();
            case ITERATOR_NEXT:
                return ((Iterator<?>) target).next();
            case LIST_ITERATOR:
                return ((List<?>) target).iterator();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
