package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CompoundButtonDispatcher {
    public static final int GET_ID = 1;
    public static final int IS_CHECKED = 2;
    public static final int OP_SET_CHECKED = 3;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_ID:
                return ((View) target).getId();
            case IS_CHECKED:
                return ((CompoundButton) target).isChecked();
            case OP_SET_CHECKED:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
