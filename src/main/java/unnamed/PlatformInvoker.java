package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PlatformInvoker {
    public static final int ADD_FLAGS = 1;
    public static final int BUTTON_SET_ON_CLICK_LISTENER = 2;
    public static final int SET_ON_CLICK_LISTENER = 3;
    public static final int FINISH_METHOD_ID = 4;
    public static final int GET_APPLICATION_CONTEXT_ID = 5;
    public static final int GET_HOST_ID = 6;
    public static final int GET_ID = 7;
    public static final int GET_QUERY_PARAMETER_ID = 8;
    public static final int PUT_EXTRA = 9;
    public static final int REMOVE_MESSAGES = 10;
    public static final int SET_TEXT = 11;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_FLAGS:
                ((Window) target).addFlags((Integer) args[0]);
                return null;
            case BUTTON_SET_ON_CLICK_LISTENER:
            case SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case FINISH_METHOD_ID:
                ((Activity) target).finish();
                return null;
            case GET_APPLICATION_CONTEXT_ID:
                return ((Context) target).getApplicationContext();
            case GET_HOST_ID:
                return ((Uri) target).getHost();
            case GET_ID:
                return ((View) target).getId();
            case GET_QUERY_PARAMETER_ID:
                return ((Uri) target).getQueryParameter((String) args[0]);
            case PUT_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (Boolean) args[1]);
            case REMOVE_MESSAGES:
                ((Handler) target).removeMessages((Integer) args[0]);
                return null;
            case SET_TEXT:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
