package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ColorDispatcher {
    public static final int GET_COLOR_ID = 1;
    public static final int RGB_ID = 2;
    public static final int SET_TEXT_COLOR_ID = 3;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_COLOR_ID:
                return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
            case RGB_ID:
                return Color.rgb((Integer) args[0], (Integer) args[1], (Integer) args[2]);
            case SET_TEXT_COLOR_ID:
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
