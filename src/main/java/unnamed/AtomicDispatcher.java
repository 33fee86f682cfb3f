package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AtomicDispatcher {
    public static final int GET_INT = 1;
    public static final int SET_INT = 2;
    public static final int GET_REFERENCE = 3;
    public static final int SET_REFERENCE = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_INT:
                return ((AtomicInteger) target).get();
            case SET_INT:
                ((AtomicInteger) target).set((Integer) args[0]);
                return null;
            case GET_REFERENCE:
                return ((AtomicReference<?>) target).get();
            case SET_REFERENCE:
                ((AtomicReference<Object>) target).set(args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
