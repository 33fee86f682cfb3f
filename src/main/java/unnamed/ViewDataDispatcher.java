package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ViewDataDispatcher {
    public static final int GET_CHAR_ARRAY_EXTRA = 1;
    public static final int GET_HEIGHT = 2;
    public static final int PUT_CHAR_ARRAY_EXTRA = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_CHAR_ARRAY_EXTRA:
                return ((Intent) target).getCharArrayExtra((String) args[0]);
            case GET_HEIGHT:
                return ((View) target).getHeight();
            case PUT_CHAR_ARRAY_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (char[]) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
