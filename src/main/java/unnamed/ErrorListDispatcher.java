package unnamed;

import com.fenlera.v3.suf.ErrorList;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ErrorListDispatcher {
    public static final int dispatchCode154 = 1;
    public static final int errorCodeId = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case dispatchCode154:
                return ((ErrorList) target).getMsg();
            case errorCodeId:
                return ((ErrorList) target).getCode();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
