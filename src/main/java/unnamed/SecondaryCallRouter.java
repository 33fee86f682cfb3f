package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SecondaryCallRouter {
    public static final int APPEND_TEXT = 1;
    public static final int DELETE = 2;
    public static final int GET_CHARS = 3;
    public static final int GET_CHAR_ARRAY_EXTRA = 4;
    public static final int GET_TEXT = 5;
    public static final int LENGTH = 6;
    public static final int START_ACTIVITY_FOR_RESULT = 7;
    public static final int VALUE_OF_CHAR = 8;
    public static final int VALUE_OF_CHARS = 9;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_TEXT:
                ((TextView) target).append((CharSequence) args[0]);
                return null;
            case DELETE:
                return ((StringBuilder) target).delete((Integer) args[0], (Integer) args[1]);
            case GET_CHARS:
                ((StringBuilder) target).getChars((Integer) args[0], (Integer) args[1], (char[]) args[2], (Integer) args[3]);
                return null;
            case GET_CHAR_ARRAY_EXTRA:
                return ((Intent) target).getCharArrayExtra((String) args[0]);
            case GET_TEXT:
                return ((Context) target).getText((Integer) args[0]);
            case LENGTH:
                return ((StringBuilder) target).length();
            case START_ACTIVITY_FOR_RESULT:
                ((Activity) target).startActivityForResult((Intent) args[0], (Integer) args[1]);
                return null;
            case VALUE_OF_CHAR:
                return String.valueOf((char) (Character) args[0]);
            case VALUE_OF_CHARS:
                return String.valueOf((char[]) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
