package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ResourceDispatcher {
    public static final int CODE_GET_COLOR = 1;
    public static final int GET_COLOR = 2;
    public static final int CODE_GET_DRAWABLE = 3;
    public static final int CODE_SET_BACKGROUND = 4;
    public static final int SET_TEXT_COLOR = 5;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case CODE_GET_COLOR:
            case GET_COLOR:
                return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
            case CODE_GET_DRAWABLE:
                return ContextCompat.getDrawable((Context) target, (Integer) args[0]);
            case CODE_SET_BACKGROUND:
                ((View) target).setBackground((Drawable) args[0]);
                return null;
            case SET_TEXT_COLOR:
                ((TextView) target).setTextColor((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
