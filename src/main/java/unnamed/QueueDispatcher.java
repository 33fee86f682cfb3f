package unnamed;

import java.util.Queue;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class QueueDispatcher {
    public static final int offerCode = 1;
    public static final int offerId = 2;
    public static final int takeCode = 3;
    public static final int putCode = 4;
    public static final int clearId = 5;
    public static final int peekId = 6;
    public static final int sizeId = 7;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case offerCode:
            case offerId:
                return ((Queue<Object>) target).offer(args[0]);
            case takeCode:
                return ((Queue<?>) target).isEmpty();
            case putCode:
                return ((Queue<?>) target).poll();
            case clearId:
                ((Queue<?>) target).clear();
                return null;
            case peekId:
                return ((Queue<?>) target).peek();
            case sizeId:
                return ((Queue<?>) target).size();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
