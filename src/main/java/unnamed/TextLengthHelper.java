package unnamed;

import android.widget.TextView;

/**
 * Routes calls to text view methods through a single entry point, selected by an integer code.
 */
public final class TextLengthHelper {
    public static final int METHOD_GET_LENGTH = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case METHOD_GET_LENGTH:
                return ((TextView) target).length();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
