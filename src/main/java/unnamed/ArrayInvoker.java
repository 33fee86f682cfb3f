package unnamed;

import android.os.Bundle;

import com.kakao.network.ErrorResult;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ArrayInvoker {
    public static final int ERROR_CODE_ID = 1;
    public static final int PUT_INT_ARRAY = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ERROR_CODE_ID:
                return ((ErrorResult) target).getErrorCode();
            case PUT_INT_ARRAY:
                ((Bundle) target).putIntArray((String) args[0], (int[]) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
