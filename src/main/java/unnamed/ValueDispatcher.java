package unnamed;

import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ValueDispatcher {
    public static final int PARSE_INT_ID = 1;
    public static final int PARSE_INT_METHOD_ID = 2;
    public static final int containsOp = 3;
    public static final int observeOnOp = 4;
    public static final int onNextOp = 5;
    public static final int setContentVisibilityOp = 6;
    public static final int setTextResourceOp = 7;
    public static final int timerOp = 8;
    public static final int valueOfDoubleOp = 9;
    public static final int valueOfOp = 10;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case PARSE_INT_ID:
                return Integer.parseInt(String.valueOf(args[0]), (Integer) args[1]);
            case PARSE_INT_METHOD_ID:
                return Integer.parseInt((String) args[0]);
            case containsOp:
                return ((String) target).contains((CharSequence) args[0]);
            case observeOnOp:
                return ((Single<?>) target).observeOn((Scheduler) args[0]);
            case onNextOp:
                ((Observer<Object>) target).onNext(args[0]);
                return null;
            case setContentVisibilityOp:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case setTextResourceOp:
                ((TextView) target).setText((Integer) args[0]);
                return null;
            case timerOp:
                return Single.timer((Long) args[0], (TimeUnit) args[1]);
            case valueOfDoubleOp:
                return Double.valueOf((Double) args[0]);
            case valueOfOp:
                return String.valueOf(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
