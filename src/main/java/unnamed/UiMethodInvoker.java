package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class UiMethodInvoker {
    public static final int GET_VIEW_TREE_OBSERVER = 1;
    public static final int REMOVE_ON_GLOBAL_LAYOUT_LISTENER = 2;
    public static final int SET_ATTRIBUTES = 3;
    public static final int SET_ON_CLICK_LISTENER = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_VIEW_TREE_OBSERVER:
                return ((View) target).getViewTreeObserver();
            case REMOVE_ON_GLOBAL_LAYOUT_LISTENER:
                ((ViewTreeObserver) target).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case SET_ATTRIBUTES:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
