package unnamed;

import android.view.View;

import java.util.Collection;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AuxInvoker {
    public static final int CLEAR = 1;
    public static final int GET_CONTEXT = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CLEAR:
                ((Collection<?>) target).clear();
                return null;
            case GET_CONTEXT:
                return ((View) target).getContext();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
