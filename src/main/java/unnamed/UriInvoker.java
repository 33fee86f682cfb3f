package unnamed;

import android.net.Uri;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class UriInvoker {
    public static final int GET_QUERY_PARAMETER = 1;
    public static final int GET_QUERY_PARAMETER_ID = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_QUERY_PARAMETER:
            case GET_QUERY_PARAMETER_ID:
                return ((Uri) target).getQueryParameter((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
