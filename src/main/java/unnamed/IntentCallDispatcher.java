package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class IntentCallDispatcher {
    public static final int buildUriId = 1;
    public static final int setDataId = 2;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case buildUriId:
                return Uri.fromParts((String) args[0], (String) args[1], (String) args[2]);
            case setDataId:
                return ((Intent) target).setData((Uri) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
