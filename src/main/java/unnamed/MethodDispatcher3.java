package unnamed;

import com.fenlera.v3.suf.ErrorList;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class MethodDispatcher3 {
    public static final int GET_ERROR_CODE_METHOD_ID = 1;
    public static final int TO_STRING_ID = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_ERROR_CODE_METHOD_ID:
                return ((ErrorList) target).getCode();
            case TO_STRING_ID:
                return target.toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
