package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class FrameworkCallDispatcher {
    public static final int GET_INT_METHOD_ID = 1;
    public static final int PUT_INT_METHOD_ID = 2;
    public static final int OBTAIN_MESSAGE_METHOD_ID = 3;
    public static final int SEND_MESSAGE_METHOD_ID = 4;
    public static final int START_ACTIVITY_METHOD_ID = 5;

    public static Object call(Object target, int code, Object[] args) {
        switch (code) {
            case GET_INT_METHOD_ID:
                return ((Bundle) target).getInt((String) args[0]);
            case PUT_INT_METHOD_ID:
                ((Bundle) target).putInt((String) args[0], (Integer) args[1]);
                return null;
            case OBTAIN_MESSAGE_METHOD_ID:
                return Message.obtain();
            case SEND_MESSAGE_METHOD_ID:
                return ((Handler) target).sendMessage((Message) args[0]);
            case START_ACTIVITY_METHOD_ID:
                ((Activity) target).startActivity((Intent) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
