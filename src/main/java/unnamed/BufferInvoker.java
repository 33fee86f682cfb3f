package unnamed;

import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BufferInvoker {
    public static final int GET_CIPHER_KEY = 1;
    public static final int LENGTH = 2;
    public static final int SET_LENGTH = 3;
    public static final int TRUNCATE = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_CIPHER_KEY:
                return ((KeypadView) target).getLastCharacter();
            case LENGTH:
                return ((StringBuffer) target).length();
            case SET_LENGTH:
                ((StringBuffer) target).setLength((Integer) args[0]);
                return null;
            case TRUNCATE:
                return ((StringBuffer) target).delete((Integer) args[0], ((StringBuffer) target).length());
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
