package unnamed;

import android.view.View;

/** View calls of the off-card charge screen, by code. */
public final class ViewUtils {

    public static final int FIND_VIEW_BY_ID = 1;
    public static final int SET_BACKGROUND_RESOURCE = 2;

    private ViewUtils() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case FIND_VIEW_BY_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case SET_BACKGROUND_RESOURCE:
                ((View) target).setBackgroundResource((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
