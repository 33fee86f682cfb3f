package unnamed;

import android.widget.EditText;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class TextBridge {
    public static final int getTextCode = 1;
    public static final int lengthCode = 2;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case getTextCode:
                return ((EditText) target).getText();
            case lengthCode:
                return ((CharSequence) target).length();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
