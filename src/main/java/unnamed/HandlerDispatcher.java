package unnamed;

import android.webkit.SslErrorHandler;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class HandlerDispatcher {
    public static final int okId = 1;
    public static final int cancelId = 2;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case okId:
                ((SslErrorHandler) target).proceed();
                return null;
            case cancelId:
                ((SslErrorHandler) target).cancel();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
