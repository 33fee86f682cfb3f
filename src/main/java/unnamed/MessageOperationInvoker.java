package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MessageOperationInvoker {
    public static final int OBTAIN_MESSAGE_METHOD_ID = 1;
    public static final int SEND_MESSAGE_METHOD_ID = 2;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case OBTAIN_MESSAGE_METHOD_ID:
                return Message.obtain();
            case SEND_MESSAGE_METHOD_ID:
                return ((Handler) target).sendMessage((Message) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
