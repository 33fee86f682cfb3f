package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class KeypadInvoker {
    public static final int BACKSPACE = 1;
    public static final int FINISH_INPUT = 2;
    public static final int GET_CONVERT_BUTTON_KEY_CODE = 3;
    public static final int GET_ETC_UI = 4;
    public static final int GET_KEY_MODE = 5;
    public static final int GET_MESSAGE = 6;
    public static final int GET_NORMAL_UI = 7;
    public static final int GET_UPPER_UI = 8;
    public static final int GET_VIEW_TREE_OBSERVER = 9;
    public static final int SET_ACCESSIBILITY_TEXT = 10;
    public static final int SET_BACKGROUND_RESOURCE = 11;
    public static final int SET_CIPHER_KEY = 12;
    public static final int SET_CIRCLE_KEY = 13;
    public static final int SET_KEY_MODE = 14;
    public static final int SET_LABEL = 15;
    public static final int SET_TEXT_STYLE = 16;
    public static final int SHUFFLE = 17;
    public static final int VALUE_OF_CHAR = 18;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case BACKSPACE:
                ((KeypadView) target).popInput();
                return null;
            case FINISH_INPUT:
                ((KeypadView) target).finishInput();
                return null;
            case GET_CONVERT_BUTTON_KEY_CODE:
                return KeypadKeyCodeUtil.getSpecialButtonKeyCode();
            case GET_ETC_UI:
                return KeypadKeyCodeUtil.getQwertySpecialKeyCodeList();
            case GET_KEY_MODE:
                return ((KeypadView) target).getPlane();
            case GET_MESSAGE:
                return ((Throwable) target).getMessage();
            case GET_NORMAL_UI:
                return KeypadKeyCodeUtil.getQwertyLowerKeyCodeList();
            case GET_UPPER_UI:
                return KeypadKeyCodeUtil.getQwertyUpperKeyCodeList();
            case GET_VIEW_TREE_OBSERVER:
                return ((View) target).getViewTreeObserver();
            case SET_ACCESSIBILITY_TEXT:
                ((KeypadButton) target).setAccessibilityText((String) args[0]);
                return null;
            case SET_BACKGROUND_RESOURCE:
                ((View) target).setBackgroundResource((Integer) args[0]);
                return null;
            case SET_CIPHER_KEY:
                ((View) target).setImportantForAccessibility((Integer) args[0]);
                return null;
            case SET_CIRCLE_KEY:
                ((TextView) target).setAllCaps((Boolean) args[0]);
                return null;
            case SET_KEY_MODE:
                ((KeypadView) target).setPlane((Integer) args[0]);
                return null;
            case SET_LABEL:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_STYLE:
                ((TextView) target).setTextAppearance((Context) args[0], (Integer) args[1]);
                return null;
            case SHUFFLE:
                ((KeypadView) target).shuffle();
                return null;
            case VALUE_OF_CHAR:
                return String.valueOf((char) (Character) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
