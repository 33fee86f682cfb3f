package unnamed;

import java.util.Map;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MapCallDispatcher {
    public static final int ENTRY_GET_VALUE = 1;
    public static final int MAP_ENTRY_SET = 2;
    public static final int PUT = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ENTRY_GET_VALUE:
                return ((Map.Entry<?, ?>) target).getValue();
            case MAP_ENTRY_SET:
                return ((Map<?, ?>) target).entrySet();
            case PUT:
                return ((Map<Object, Object>) target).put(args[0], args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
