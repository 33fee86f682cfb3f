package unnamed;

import android.view.View;

/** Library calls its caller names by code: a view's click listener. */
public final class ClickListenerHelper {

    public static final int SET_ON_CLICK_LISTENER = 1;

    private ClickListenerHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
