package unnamed;

import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TextViewInvoker {
    public static final int GET_PAINT_FLAGS = 1;
    public static final int SET_GRAVITY = 2;
    public static final int SET_HINT = 3;
    public static final int SET_HINT_RES = 4;
    public static final int SET_PAINT_FLAGS = 5;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_PAINT_FLAGS:
                return ((TextView) target).getPaintFlags();
            case SET_GRAVITY:
                ((TextView) target).setGravity((Integer) args[0]);
                return null;
            case SET_HINT:
                ((TextView) target).setHint((CharSequence) args[0]);
                return null;
            case SET_HINT_RES:
                ((TextView) target).setHint((Integer) args[0]);
                return null;
            case SET_PAINT_FLAGS:
                ((TextView) target).setPaintFlags((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
