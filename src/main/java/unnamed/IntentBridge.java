package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class IntentBridge {
    public static final int DATA_URI_CODE = 1;
    public static final int SET_DATA_METHOD_ID = 2;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case DATA_URI_CODE:
            case SET_DATA_METHOD_ID:
                return ((Intent) target).setData((Uri) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
