package unnamed;

import io.reactivex.Completable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class RxCalls {
    public static final int OP_SUBSCRIBE = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case OP_SUBSCRIBE:
                return ((Completable) target).subscribe();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
