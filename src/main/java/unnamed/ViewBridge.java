package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewBridge {
    public static final int OP_GET_DRAWABLE = 1;
    public static final int OP_SET_CLICKABLE = 2;
    public static final int SET_ENABLED_ID = 3;
    public static final int SET_SELECTED_ID = 4;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case OP_GET_DRAWABLE:
                return ContextCompat.getDrawable((Context) args[0], (Integer) args[1]);
            case OP_SET_CLICKABLE:
                ((View) target).setClickable((Boolean) args[0]);
                return null;
            case SET_ENABLED_ID:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case SET_SELECTED_ID:
                ((View) target).setSelected((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
