package unnamed;

import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SemApiDispatcher {
    public static final int GET_TYPE_METHOD_ID = 1;
    public static final int GET_RESULT_CODE_METHOD_ID = 2;
    public static final int GET_RESULT_DATA_METHOD_ID = 3;
    public static final int RESULT_CODE_VALUE_METHOD_ID = 4;
    public static final int GET_MESSAGE_METHOD_ID = 5;
    public static final int PROGRESS_FROM_ERROR_METHOD_ID = 6;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_TYPE_METHOD_ID:
                return ((SEMResultData) target).getType();
            case GET_RESULT_CODE_METHOD_ID:
            case GET_RESULT_DATA_METHOD_ID:
                return ((SEMResultData) target).getResultCode();
            case RESULT_CODE_VALUE_METHOD_ID:
                return ((APIResultCode) target).getCode();
            case GET_MESSAGE_METHOD_ID:
                return ((APIResultCode) target).getMessage();
            case PROGRESS_FROM_ERROR_METHOD_ID:
                return Integer.getInteger((String) args[0], (Integer) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
