package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewOperations {
    public static final int APPLICATION_CONTEXT_ID = 1;
    public static final int CHECK_METHOD_ID = 2;
    public static final int INFLATE_ID = 3;
    public static final int IS_STATUS_MATCH_ID = 4;
    public static final int SET_TEXT_ID = 5;
    public static final int SET_TEXT_RESOURCE_ID = 6;
    public static final int SET_VISIBILITY_ID = 7;

    public static Object invokeOperation(Object target, int code, Object... args) {
        switch (code) {
            case APPLICATION_CONTEXT_ID:
                return ((Context) target).getApplicationContext();
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case INFLATE_ID:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case IS_STATUS_MATCH_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case SET_TEXT_ID:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_RESOURCE_ID:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
