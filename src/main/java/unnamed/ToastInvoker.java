package unnamed;

import android.widget.Toast;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ToastInvoker {
    public static final int OP_SHOW = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case OP_SHOW:
                ((Toast) target).show();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
