package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class IntegerReflectionCaller {
    public static final int EDIT_TEXT_CLEAR_FOCUS = 1;
    public static final int LAYOUT_GET_VISIBILITY = 2;
    public static final int LAYOUT_SET_ON_CLICK_LISTENER = 3;
    public static final int SET_ON_CLICK_LISTENER = 4;
    public static final int TEXT_VIEW_SET_ON_CLICK_LISTENER = 5;
    public static final int METHOD_SET_VISIBILITY = 6;
    public static final int setVisibilityMethod = 7;
    public static final int PUT_CHAR_ARRAY_EXTRA = 8;
    public static final int SET_CHECKED = 9;
    public static final int SET_TEXT_RES = 10;
    public static final int STRING_VALUE_OF = 11;
    public static final int TEXT_VIEW_SET_COMPOUND_DRAWABLES = 12;
    public static final int TEXT_VIEW_SET_CONTENT_DESCRIPTION = 13;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case EDIT_TEXT_CLEAR_FOCUS:
                ((View) target).clearFocus();
                return null;
            case LAYOUT_GET_VISIBILITY:
                return ((View) target).getVisibility();
            case LAYOUT_SET_ON_CLICK_LISTENER:
            case SET_ON_CLICK_LISTENER:
            case TEXT_VIEW_SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case METHOD_SET_VISIBILITY:
            case setVisibilityMethod:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case PUT_CHAR_ARRAY_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (char[]) args[1]);
            case SET_CHECKED:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            case SET_TEXT_RES:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case STRING_VALUE_OF:
                return String.valueOf(args[0]);
            case TEXT_VIEW_SET_COMPOUND_DRAWABLES:
                ((TextView) target).setCompoundDrawablesWithIntrinsicBounds((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            case TEXT_VIEW_SET_CONTENT_DESCRIPTION:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
