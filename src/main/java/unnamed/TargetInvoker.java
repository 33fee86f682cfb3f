package unnamed;

import com.tapjoy.TJPlacement;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TargetInvoker {
    public static final int SHOW_CONTENT = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SHOW_CONTENT:
                ((TJPlacement) target).showContent();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
