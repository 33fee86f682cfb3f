package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ActionDispatcher {
    public static final int SET_CHECKED_METHOD_ID = 1;
    public static final int SET_VISIBILITY_METHOD_ID = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case SET_CHECKED_METHOD_ID:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            case SET_VISIBILITY_METHOD_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
