package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MemberDispatcher {
    public static final int ADD_LAYOUT_LISTENER_ID = 1;
    public static final int GET_INTENT_STRING_ID = 2;
    public static final int SET_CONTENT_DESC_ID = 3;
    public static final int SET_SELECTED_ID = 4;

    public static Object invokeMember(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_LAYOUT_LISTENER_ID:
                ((ViewTreeObserver) target).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case GET_INTENT_STRING_ID:
                return ((Intent) target).getStringExtra((String) args[0]);
            case SET_CONTENT_DESC_ID:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            case SET_SELECTED_ID:
                ((View) target).setSelected((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
