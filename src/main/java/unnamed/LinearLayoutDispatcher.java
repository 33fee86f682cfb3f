package unnamed;

import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LinearLayoutDispatcher {
    public static final int GET_VISIBILITY = 1;
    public static final int OP_SET_ON_CLICK_LISTENER = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_VISIBILITY:
                return ((View) target).getVisibility();
            case OP_SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
