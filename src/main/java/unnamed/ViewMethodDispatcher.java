package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewMethodDispatcher {
    public static final int FIND_VIEW_BY_ID = 1;
    public static final int SET_VISIBILITY = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case FIND_VIEW_BY_ID:
                return ((Activity) target).findViewById((Integer) args[0]);
            case SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
