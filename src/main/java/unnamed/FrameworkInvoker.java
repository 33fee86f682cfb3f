package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class FrameworkInvoker {
    public static final int APPEND = 1;
    public static final int GET_ID = 2;
    public static final int GET_MAIN_LOOPER = 3;
    public static final int SEND_EMPTY_MESSAGE = 4;
    public static final int SET_ATTRIBUTES = 5;
    public static final int SET_ON_CLICK_LISTENER = 6;
    public static final int START_ACTIVITY = 7;
    public static final int TO_STRING = 8;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND:
                return ((StringBuilder) target).append((String) args[0]);
            case GET_ID:
                return ((View) target).getId();
            case GET_MAIN_LOOPER:
                return Looper.getMainLooper();
            case SEND_EMPTY_MESSAGE:
                return ((Handler) target).sendEmptyMessage((Integer) args[0]);
            case SET_ATTRIBUTES:
                ((Window) target).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case START_ACTIVITY:
                ((Context) target).startActivity((Intent) args[0]);
                return null;
            case TO_STRING:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
