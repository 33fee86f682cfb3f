package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewGroupDispatcher {
    public static final int addViewAtKey = 1;
    public static final int getParentKey = 2;

    public static Object dispatchViewGroup(Object target, int code, Object[] args) {
        switch (code) {
            case addViewAtKey:
                ((ViewGroup) target).addView((View) args[0], (Integer) args[1]);
                return null;
            case getParentKey:
                return ((View) target).getParent();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
