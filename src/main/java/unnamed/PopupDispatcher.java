package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PopupDispatcher {
    public static final int DISMISS_OP = 1;
    public static final int FORMAT_STRING_OP = 2;
    public static final int INFLATE_OP = 3;
    public static final int IS_SHOWING_OP = 4;
    public static final int WINDOW_STYLE_OP = 5;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case DISMISS_OP:
                ((PopupWindow) target).dismiss();
                return null;
            case FORMAT_STRING_OP:
                return ((Context) target).getString((Integer) args[0], (Object[]) args[1]);
            case INFLATE_OP:
                return View.inflate((Context) args[0], (Integer) args[1], (ViewGroup) args[2]);
            case IS_SHOWING_OP:
                return ((PopupWindow) target).isShowing();
            case WINDOW_STYLE_OP:
                ((PopupWindow) target).setAnimationStyle((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
