package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TextMethodDispatcher {
    public static final int SET_FOCUSABLE = 1;
    public static final int SET_HINT = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_FOCUSABLE:
                ((View) target).setFocusable((Boolean) args[0]);
                return null;
            case SET_HINT:
                ((TextView) target).setHint((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
