package unnamed;

import io.reactivex.Observable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class RxInvoker {
    public static final int OP_SUBSCRIBE = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case OP_SUBSCRIBE:
                return ((Observable<?>) target).subscribe();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
