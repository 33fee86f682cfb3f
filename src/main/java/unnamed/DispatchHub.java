package unnamed;

import android.os.Handler;

/** Call routing of the app-condition check: each code is the call its name and call site say. */
public final class DispatchHub {

    /** A new message of the handler (Handler.obtainMessage), which the check fills in and sends. */
    public static final int dispatchCode25 = 1680650125;

    private DispatchHub() {
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case dispatchCode25:
                return ((Handler) target).obtainMessage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
