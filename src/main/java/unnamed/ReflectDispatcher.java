package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ReflectDispatcher {
    public static final int ANIMATION_STOP = 1;
    public static final int BUNDLE_GET_BOOLEAN = 2;
    public static final int CHAR_TO_STRING = 3;
    public static final int CONFIRM = 4;
    public static final int DELETE = 5;
    public static final int GET_KEY_SCHEME = 6;
    public static final int GET_SHUFFLE_KEY_CODE = 7;
    public static final int GET_VIEW_TREE_OBSERVER = 8;
    public static final int IMAGE_VIEW_GET_DRAWABLE = 9;
    public static final int SET_ACCESSIBILITY_TEXT = 10;
    public static final int SET_BACKGROUND_RESOURCE = 11;
    public static final int SET_IMPORTANT_FOR_ACCESSIBILITY = 12;
    public static final int SET_TEXT = 13;
    public static final int SET_TEXT_APPEARANCE = 14;
    public static final int SET_VISIBILITY = 15;
    public static final int SHUFFLE = 16;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case ANIMATION_STOP:
                ((AnimationDrawable) target).stop();
                return null;
            case BUNDLE_GET_BOOLEAN:
                return ((Bundle) target).getBoolean((String) args[0], (Boolean) args[1]);
            case CHAR_TO_STRING:
                return String.valueOf((char) (Character) args[0]);
            case CONFIRM:
                ((KeypadView) target).finishInput();
                return null;
            case DELETE:
                ((KeypadView) target).popInput();
                return null;
            case GET_KEY_SCHEME:
                return KeypadKeyCodeUtil.getPinKeyCodeList();
            case GET_SHUFFLE_KEY_CODE:
                return KeypadKeyCodeUtil.getSpecialButtonKeyCode();
            case GET_VIEW_TREE_OBSERVER:
                return ((View) target).getViewTreeObserver();
            case IMAGE_VIEW_GET_DRAWABLE:
                return ((ImageView) target).getDrawable();
            case SET_ACCESSIBILITY_TEXT:
                ((KeypadButton) target).setAccessibilityText((String) args[0]);
                return null;
            case SET_BACKGROUND_RESOURCE:
                ((View) target).setBackgroundResource((Integer) args[0]);
                return null;
            case SET_IMPORTANT_FOR_ACCESSIBILITY:
                ((View) target).setImportantForAccessibility((Integer) args[0]);
                return null;
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT_APPEARANCE:
                ((TextView) target).setTextAppearance((Context) args[0], (Integer) args[1]);
                return null;
            case SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SHUFFLE:
                ((KeypadView) target).shuffle();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
