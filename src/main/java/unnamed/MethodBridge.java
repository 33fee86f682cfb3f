package unnamed;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.Window;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MethodBridge {
    public static final int ADD_WINDOW_FLAGS_ID = 1;
    public static final int GET_CHARS_ID = 2;
    public static final int GET_DATA = 3;
    public static final int GET_HOST = 4;
    public static final int GET_PATH = 5;
    public static final int GET_SCHEME = 6;
    public static final int LENGTH_ID = 7;
    public static final int SET_DATA_ID = 8;
    public static final int START = 9;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_WINDOW_FLAGS_ID:
                ((Window) target).addFlags((Integer) args[0]);
                return null;
            case GET_CHARS_ID:
                ((StringBuffer) target).getChars((Integer) args[0], (Integer) args[1], (char[]) args[2], (Integer) args[3]);
                return null;
            case GET_DATA:
                return ((Intent) target).getData();
            case GET_HOST:
                return ((Uri) target).getHost();
            case GET_PATH:
                return ((Uri) target).getPath();
            case GET_SCHEME:
                return ((Uri) target).getScheme();
            case LENGTH_ID:
                return ((CharSequence) target).length();
            case SET_DATA_ID:
                return ((Intent) target).setData((Uri) args[0]);
            case START:
                ((AnimationDrawable) target).start();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return dispatchBridgeCall(target, code, args);
    }
}
