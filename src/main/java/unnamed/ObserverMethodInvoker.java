package unnamed;

import android.view.ViewTreeObserver;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ObserverMethodInvoker {
    public static final int ADD_ON_GLOBAL_LAYOUT_LISTENER = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_ON_GLOBAL_LAYOUT_LISTENER:
                ((ViewTreeObserver) target).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
