package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class HttpCallDispatcher {
    public static final int MEDIA_TYPE_PARSE_METHOD_ID = 1;
    public static final int REQUEST_BODY_CREATE_METHOD_ID = 2;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case MEDIA_TYPE_PARSE_METHOD_ID:
                return MediaType.parse((String) args[0]);
            case REQUEST_BODY_CREATE_METHOD_ID:
                return RequestBody.create((MediaType) args[0], (String) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
