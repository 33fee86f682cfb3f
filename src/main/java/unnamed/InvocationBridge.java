package unnamed;

import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class InvocationBridge {
    public static final int DELETE_CHAR_AT = 1;
    public static final int GET_CHARS = 2;
    public static final int GET_LAST_INPUT = 3;
    public static final int LENGTH = 4;
    public static final int SET_LENGTH = 5;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case DELETE_CHAR_AT:
                return ((StringBuffer) target).deleteCharAt((Integer) args[0]);
            case GET_CHARS:
                ((StringBuffer) target).getChars((Integer) args[0], (Integer) args[1], (char[]) args[2], (Integer) args[3]);
                return null;
            case GET_LAST_INPUT:
                return ((KeypadView) target).getLastCharacter();
            case LENGTH:
                return ((StringBuffer) target).length();
            case SET_LENGTH:
                ((StringBuffer) target).setLength((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
