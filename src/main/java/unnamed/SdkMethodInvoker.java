package unnamed;

import com.skp.smarttouch.sem.applet.SEIO;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SdkMethodInvoker {
    public static final int GET_API_RESULT = 1;
    public static final int GET_API_TYPE = 2;
    public static final int GET_RESULT_DATA = 3;
    public static final int GET_CHANNEL = 4;
    public static final int GET_STATE = 5;
    public static final int GET_ERROR = 6;
    public static final int RESULT_NAME = 7;
    public static final int RESULT_CODE = 8;
    public static final int RESULT_MESSAGE = 9;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_API_RESULT:
                return ((SEMResultData) target).getResultCode();
            case GET_API_TYPE:
                return ((SEMResultData) target).getType();
            case GET_RESULT_DATA:
                return ((SEMResultData) target).getData();
            case GET_CHANNEL:
                return ((SEIO) target).getChannel();
            case GET_STATE:
                return ((SEIO) target).getState();
            case GET_ERROR:
                return Integer.getInteger((String) args[0], (Integer) args[1]);
            case RESULT_NAME:
                return ((Enum<?>) target).name();
            case RESULT_CODE:
                return ((APIResultCode) target).getCode();
            case RESULT_MESSAGE:
                return ((APIResultCode) target).getMessage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
