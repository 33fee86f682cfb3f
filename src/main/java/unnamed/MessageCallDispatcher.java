package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MessageCallDispatcher {
    public static final int OBTAIN_MESSAGE = 1;
    public static final int SEND_MESSAGE = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case OBTAIN_MESSAGE:
                return Message.obtain();
            case SEND_MESSAGE:
                return ((Handler) target).sendMessage((Message) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
