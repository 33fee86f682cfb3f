package unnamed;

import io.reactivex.Observable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SubscribeDispatcher {
    public static final int SUBSCRIBE_ID = 1;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case SUBSCRIBE_ID:
                return ((Observable<?>) target).subscribe();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
