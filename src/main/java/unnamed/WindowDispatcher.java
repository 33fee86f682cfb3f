package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WindowDispatcher {
    public static final int showAtLocationOp = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case showAtLocationOp:
                ((PopupWindow) target).showAtLocation((View) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
