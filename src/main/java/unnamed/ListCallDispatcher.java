package unnamed;

import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ListCallDispatcher {
    public static final int DISPATCH_LIST_ADD = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case DISPATCH_LIST_ADD:
                return ((List<Object>) target).add(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
