package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PrintDispatcher {
    public static final int APPEND = 1;
    public static final int EQUALS = 2;
    public static final int FORMAT = 3;
    public static final int GET_DIMENSION_PIXEL_SIZE = 4;
    public static final int GET_DISPLAY_METRICS = 5;
    public static final int IS_EMPTY = 6;
    public static final int PUT_EXTRA = 7;
    public static final int REMOVE_ON_GLOBAL_LAYOUT_LISTENER = 8;
    public static final int SET_IMAGE_RESOURCE = 9;
    public static final int SET_IMAGE_VISIBILITY = 10;
    public static final int SET_LAYOUT_VISIBILITY = 11;
    public static final int SET_TEXT_VISIBILITY = 12;
    public static final int SET_TEXT = 13;
    public static final int SET_TEXT_RESOURCE = 14;
    public static final int TO_STRING = 15;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
                return ((StringBuilder) target).append((String) args[0]);
            case EQUALS:
                return Objects.equals(args[0], args[1]);
            case FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case GET_DIMENSION_PIXEL_SIZE:
                return ((Resources) target).getDimensionPixelSize((Integer) args[0]);
            case GET_DISPLAY_METRICS:
                return ((Resources) target).getDisplayMetrics();
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case PUT_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case REMOVE_ON_GLOBAL_LAYOUT_LISTENER:
                ((ViewTreeObserver) target).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case SET_IMAGE_RESOURCE:
                ((ImageView) target).setImageResource((Integer) args[0]);
                return null;
            case SET_IMAGE_VISIBILITY:
            case SET_LAYOUT_VISIBILITY:
            case SET_TEXT_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_RESOURCE:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case TO_STRING:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
