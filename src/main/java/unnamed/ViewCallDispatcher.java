package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewCallDispatcher {
    public static final int SET_BACKGROUND_ID = 1;
    public static final int SET_CONTENT_DESCRIPTION_METHOD_ID = 2;
    public static final int SET_INT_VALUE_ID = 3;
    public static final int SET_TAG = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_BACKGROUND_ID:
                ((View) target).setBackground((Drawable) args[0]);
                return null;
            case SET_CONTENT_DESCRIPTION_METHOD_ID:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            case SET_INT_VALUE_ID:
                ((TextView) target).setAutoLinkMask((Integer) args[0]);
                return null;
            case SET_TAG:
                ((View) target).setTag(args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
