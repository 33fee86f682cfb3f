package unnamed;

import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class UiCallDispatcher {
    public static final int REPORT_EXCEPTION = 1;
    public static final int SET_TEXT = 2;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case REPORT_EXCEPTION:
                ((Throwable) target).printStackTrace();
                return null;
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
