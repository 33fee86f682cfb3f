package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BundleInvoker {
    public static final int APPEND_FLOAT = 1;
    public static final int GET_STRING_METHOD_ID = 2;
    public static final int PUT_INT_ARRAY = 3;
    public static final int SET_DATA = 4;
    public static final int SET_IMAGE_DESCRIPTION = 5;
    public static final int SET_LAYOUT_DESCRIPTION = 6;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_FLOAT:
                return ((StringBuilder) target).append((float) (Float) args[0]);
            case GET_STRING_METHOD_ID:
                return ((Bundle) target).getString((String) args[0], (String) args[1]);
            case PUT_INT_ARRAY:
                ((Bundle) target).putIntArray((String) args[0], (int[]) args[1]);
                return null;
            case SET_DATA:
                return ((Intent) target).setData((Uri) args[0]);
            case SET_IMAGE_DESCRIPTION:
            case SET_LAYOUT_DESCRIPTION:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
