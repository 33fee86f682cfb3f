package unnamed;

import android.view.View;

/** Library calls its caller names by code: a view's focus listener. */
public final class ViewFocusHelper {

    public static final int SET_ON_FOCUS_CHANGE_LISTENER = 1;

    private ViewFocusHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_ON_FOCUS_CHANGE_LISTENER:
                ((View) target).setOnFocusChangeListener((View.OnFocusChangeListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
