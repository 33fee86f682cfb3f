package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ToastFactoryInvoker {
    public static final int OP_MAKE_TEXT = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case OP_MAKE_TEXT:
                return Toast.makeText((Context) args[0], (Integer) args[1], (Integer) args[2]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
