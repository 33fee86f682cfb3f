package unnamed;

import android.view.ViewGroup;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class GroupCallDispatcher {
    public static final int childAtOp = 1;
    public static final int childCountOp = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case childAtOp:
                return ((ViewGroup) target).getChildAt((Integer) args[0]);
            case childCountOp:
                return ((ViewGroup) target).getChildCount();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
