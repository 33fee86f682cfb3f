package unnamed;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.subjects.Subject;

import co.ab180.airbridge.Airbridge;

import java.util.List;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class OperationBridge {
    public static final int CHECK_METHOD_ID = 1;
    public static final int OP_IS_EMPTY = 2;
    public static final int EQUALS_METHOD_ID = 3;
    public static final int OP_EQUALS = 4;
    public static final int GET_STRING_ID = 5;
    public static final int OP_GET = 6;
    public static final int OP_SIZE = 7;
    public static final int OP_ON_NEXT = 8;
    public static final int START_ACTION_METHOD_ID = 9;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case CHECK_METHOD_ID:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case OP_IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) target);
            case EQUALS_METHOD_ID:
                return target.equals(args[0]);
            case OP_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case GET_STRING_ID:
                return ((Context) target).getString((Integer) args[0]);
            case OP_GET:
                return ((List<?>) target).get((Integer) args[0]);
            case OP_SIZE:
                return ((List<?>) target).size();
            case OP_ON_NEXT:
                ((Subject<Object>) target).onNext(args[0]);
                return null;
            case START_ACTION_METHOD_ID:
                Airbridge.startTracking();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
