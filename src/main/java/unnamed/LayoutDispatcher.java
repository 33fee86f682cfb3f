package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LayoutDispatcher {
    public static final int OP_SET_LAYOUT_PARAMS = 1;
    public static final int SET_LAYOUT_PARAMS = 2;
    public static final int dispatchCode131 = 3;
    public static final int dispatchCodeAdd = 4;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case OP_SET_LAYOUT_PARAMS:
            case SET_LAYOUT_PARAMS:
            case dispatchCode131:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case dispatchCodeAdd:
                ((ViewGroup) target).addView((View) args[0], (Integer) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
