package unnamed;

import com.fenlera.v3.suf.ErrorList;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ErrorDispatcher {
    public static final int ERROR_LIST_GET_CODE = 1;
    public static final int dispatchCode154 = 2;
    public static final int logExceptionCode = 3;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case ERROR_LIST_GET_CODE:
                return ((ErrorList) target).getCode();
            case dispatchCode154:
                return ((ErrorList) target).getMsg();
            case logExceptionCode:
                ((Throwable) target).printStackTrace();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
