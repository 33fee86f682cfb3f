package unnamed;

import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewCalls {
    public static final int OP_SET_ID = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case OP_SET_ID:
                ((View) target).setId((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
