package unnamed;

import android.os.Bundle;
import android.os.Message;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MessageInvoker {
    public static final int OBTAIN = 1;
    public static final int PUT_INT = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case OBTAIN:
                return Message.obtain();
            case PUT_INT:
                ((Bundle) target).putInt((String) args[0], (Integer) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
