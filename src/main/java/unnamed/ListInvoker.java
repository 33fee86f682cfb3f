package unnamed;

import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ListInvoker {
    public static final int ADD = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD:
                return ((List<Object>) target).add(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
