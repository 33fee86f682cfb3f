package unnamed;

import com.skp.smarttouch.sem.std.TransportationWithoutRight;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LongDispatcher {
    public static final int READ_BALANCE_METHOD_ID = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case READ_BALANCE_METHOD_ID:
                return ((TransportationWithoutRight) target).getBalance((Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
