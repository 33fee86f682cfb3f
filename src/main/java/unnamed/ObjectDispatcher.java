package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ObjectDispatcher {
    public static final int CHAR_TO_STRING_ID = 1;
    public static final int DELETE_INPUT_ID = 2;
    public static final int GET_BUTTON_KEY_CODE_ID = 3;
    public static final int GET_DEFAULT_DISPLAY_ID = 4;
    public static final int GET_HEIGHT_ID = 5;
    public static final int GET_KEYPAD_CODES_ID = 6;
    public static final int GET_LAYOUT_PARAMS_ID = 7;
    public static final int GET_VIEW_TREE_OBSERVER_ID = 8;
    public static final int GET_WIDTH_ID = 9;
    public static final int IS_FINISHING_ID = 10;
    public static final int RESET_KEYPAD_ID = 11;
    public static final int ROUND_ID = 12;
    public static final int SET_ACCESSIBILITY_TEXT_ID = 13;
    public static final int SET_BACKGROUND_RESOURCE_ID = 14;
    public static final int SET_FLAGS_ID = 15;
    public static final int SET_IMPORTANT_FOR_ACCESSIBILITY_ID = 16;
    public static final int SET_LAYOUT_PARAMS_ID = 17;
    public static final int SET_TEXT_APPEARANCE_ID = 18;
    public static final int SET_TEXT_ID = 19;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case CHAR_TO_STRING_ID:
                return String.valueOf((char) (Character) args[0]);
            case DELETE_INPUT_ID:
                ((KeypadView) target).popInput();
                return null;
            case GET_BUTTON_KEY_CODE_ID:
                return KeypadKeyCodeUtil.getSpecialButtonKeyCode();
            case GET_DEFAULT_DISPLAY_ID:
                return ((WindowManager) target).getDefaultDisplay();
            case GET_HEIGHT_ID:
                return ((Display) target).getHeight();
            case GET_KEYPAD_CODES_ID:
                return KeypadKeyCodeUtil.getPinKeyCodeList();
            case GET_LAYOUT_PARAMS_ID:
                return ((View) target).getLayoutParams();
            case GET_VIEW_TREE_OBSERVER_ID:
                return ((View) target).getViewTreeObserver();
            case GET_WIDTH_ID:
                return ((Display) target).getWidth();
            case IS_FINISHING_ID:
                return ((Activity) target).isFinishing();
            case RESET_KEYPAD_ID:
                ((KeypadView) target).shuffle();
                return null;
            case ROUND_ID:
                return Math.round((Float) args[0]);
            case SET_ACCESSIBILITY_TEXT_ID:
                ((KeypadButton) target).setAccessibilityText((String) args[0]);
                return null;
            case SET_BACKGROUND_RESOURCE_ID:
                ((View) target).setBackgroundResource((Integer) args[0]);
                return null;
            case SET_FLAGS_ID:
                return ((Intent) target).setFlags((Integer) args[0]);
            case SET_IMPORTANT_FOR_ACCESSIBILITY_ID:
                ((View) target).setImportantForAccessibility((Integer) args[0]);
                return null;
            case SET_LAYOUT_PARAMS_ID:
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case SET_TEXT_APPEARANCE_ID:
                ((TextView) target).setTextAppearance((Context) args[0], (Integer) args[1]);
                return null;
            case SET_TEXT_ID:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
