package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * Library calls its callers name by code (views, the keyboard, intents, arrays, the login state), and the queue
 * that runs the network clients' tasks one after another (UsimTaskManager's).
 */
public final class DispatchHelper {

    public static final int APPEND_DIGIT_ID = 1;
    public static final int ARRAYCOPY = 2;
    public static final int DISPATCH_CODE_157 = 3;
    public static final int DISPATCH_GET_DRAWABLE = 4;
    public static final int DISPATCH_SET_FLAGS = 5;
    public static final int DISPATCH_STOP = 6;
    public static final int EMPTY_LIST_ID = 7;
    public static final int GET_DEFAULT_DISPLAY_ID = 8;
    public static final int GET_WINDOW_TOKEN_ID = 9;
    public static final int HIDE_SOFT_INPUT_ID = 10;
    public static final int LONG_VALUE_OF = 11;
    public static final int SET_CHECKED = 12;
    public static final int SET_CHECKED_ID = 13;
    public static final int SUBSCRIBE = 14;

    private static DispatchHelper instance;

    private DispatchHelper() {
    }

    public static synchronized DispatchHelper getInstance() {
        if (instance == null) {
            instance = new DispatchHelper();
        }
        return instance;
    }

    /** Queues the task to run after those before it. */
    public boolean enqueue(Context context, UsimTask task) {
        return UsimTaskManager.getInstance().enqueue(context, task);
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_DIGIT_ID:
                return ((StringBuffer) target).append(args[0]);
            case ARRAYCOPY:
                System.arraycopy(args[0], (Integer) args[1], args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            case DISPATCH_CODE_157:
                return ((String) target).replace((CharSequence) args[0], (CharSequence) args[1]);
            case DISPATCH_GET_DRAWABLE:
                return ((ImageView) target).getDrawable();
            case DISPATCH_SET_FLAGS:
                return ((Intent) target).setFlags((Integer) args[0]);
            case DISPATCH_STOP:
                ((AnimationDrawable) target).stop();
                return null;
            case EMPTY_LIST_ID:
                return new ArrayList<>();
            case GET_DEFAULT_DISPLAY_ID:
                return ((WindowManager) target).getDefaultDisplay();
            case GET_WINDOW_TOKEN_ID:
                return ((View) target).getWindowToken();
            case HIDE_SOFT_INPUT_ID:
                return ((InputMethodManager) target).hideSoftInputFromWindow((IBinder) args[0], (Integer) args[1]);
            case LONG_VALUE_OF:
                return Long.valueOf(((Number) args[0]).longValue());
            case SET_CHECKED:
            case SET_CHECKED_ID:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            case SUBSCRIBE:
                return ((Single<?>) target).subscribe();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
