package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewInvoker {
    public static final int APPEND = 1;
    public static final int FORMAT = 2;
    public static final int GET_ID = 3;
    public static final int SET_CLICK_LISTENER = 4;
    public static final int SET_HINT_ID = 5;
    public static final int SET_IMAGE_CLICK_LISTENER = 6;
    public static final int SET_LETTER_SPACING = 7;
    public static final int SET_TEXT = 8;
    public static final int SET_VISIBILITY = 9;
    public static final int VALUE_OF = 10;
    public static final int setButtonStateCall = 11;
    public static final int setInputStateCall = 12;
    public static final int setOnKeyListenerCall = 13;
    public static final int setupInputCall = 14;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
                ((TextView) target).append((CharSequence) args[0]);
                return null;
            case FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case GET_ID:
                return ((View) target).getId();
            case SET_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_HINT_ID:
                ((TextView) target).setHint((CharSequence) args[0]);
                return null;
            case SET_IMAGE_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case SET_LETTER_SPACING:
                ((TextView) target).setLetterSpacing((Float) args[0]);
                return null;
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case VALUE_OF:
                return String.valueOf(args[0]);
            case setButtonStateCall:
                ((View) target).setClickable((Boolean) args[0]);
                return null;
            case setInputStateCall:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case setOnKeyListenerCall:
                ((View) target).setOnKeyListener((View.OnKeyListener) args[0]);
                return null;
            case setupInputCall:
                return ((View) target).requestFocus();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
