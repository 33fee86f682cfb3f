package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ListDispatcher {
    public static final int INSERT_ID = 1;
    public static final int REMOVE_ID = 2;
    public static final int SORT_LIST = 3;
    public static final int addCode = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case INSERT_ID:
                ((List<Object>) target).add((Integer) args[0], args[1]);
                return null;
            case REMOVE_ID:
                return ((List<?>) target).remove(args[0]);
            case SORT_LIST:
                Collections.sort((List<Object>) args[0], (Comparator<Object>) args[1]);
                return null;
            case addCode:
                return ((List<Object>) target).add(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
