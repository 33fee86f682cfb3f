package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AtomicAccessor {
    public static final int getIntId = 1;
    public static final int setIntId = 2;
    public static final int getRefId = 3;
    public static final int setRefId = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case getIntId:
                return ((AtomicInteger) target).get();
            case setIntId:
                ((AtomicInteger) target).set((Integer) args[0]);
                return null;
            case getRefId:
                return ((AtomicReference<?>) target).get();
            case setRefId:
                ((AtomicReference<Object>) target).set(args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
