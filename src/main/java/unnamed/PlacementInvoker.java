package unnamed;

import com.tapjoy.TJPlacement;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PlacementInvoker {
    public static final int GET_NAME = 1;
    public static final int IS_CONTENT_READY = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_NAME:
                return ((TJPlacement) target).getName();
            case IS_CONTENT_READY:
                return ((TJPlacement) target).isContentReady();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
