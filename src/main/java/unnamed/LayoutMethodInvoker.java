package unnamed;

import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LayoutMethodInvoker {
    public static final int SET_VISIBILITY = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
