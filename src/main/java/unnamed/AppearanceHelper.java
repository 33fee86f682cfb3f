package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Colour and background calls of the pass card items, by code. */
public final class AppearanceHelper {

    public static final int SET_BACKGROUND_RESOURCE = 1;
    public static final int GET_COLOR = 2;
    public static final int SET_TEXT_COLOR = 3;

    private AppearanceHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_BACKGROUND_RESOURCE:
                ((View) target).setBackgroundResource((Integer) args[0]);
                return null;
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
