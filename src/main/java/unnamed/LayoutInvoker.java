package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LayoutInvoker {
    public static final int LAYOUT_GET_INDEX = 1;
    public static final int SET_COMPONENT = 2;
    public static final int TO_STRING = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case LAYOUT_GET_INDEX:
                return ((View) target).getTag();
            case SET_COMPONENT:
                return ((Intent) target).setComponent((ComponentName) args[0]);
            case TO_STRING:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
