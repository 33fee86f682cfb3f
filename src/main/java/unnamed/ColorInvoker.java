package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ColorInvoker {
    public static final int GET_COLOR = 1;
    public static final int SET_TEXT_COLOR = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_COLOR:
                return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
            case SET_TEXT_COLOR:
                ((TextView) target).setTextColor((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
