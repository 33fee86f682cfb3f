package unnamed;

import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewStateBridge {
    public static final int SET_SELECTED_ID = 1;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case SET_SELECTED_ID:
                ((View) target).setSelected((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
