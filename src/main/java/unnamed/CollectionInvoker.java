package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CollectionInvoker {
    public static final int LIST_CLEAR = 1;
    public static final int LIST_OPERATION_ID = 2;
    public static final int MAP_CLEAR = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case LIST_CLEAR:
            case LIST_OPERATION_ID:
                ((List<?>) target).clear();
                return null;
            case MAP_CLEAR:
                ((Map<?, ?>) target).clear();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
