package unnamed;

import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ListCallDispatch {
    public static final int addMethod = 1;

    public static Object dispatchByCode(Object target, int code, Object[] args) {
        switch (code) {
            case addMethod:
                return ((List<Object>) target).add(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
