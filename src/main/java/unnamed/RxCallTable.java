package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class RxCallTable {
    public static final int OBSERVE_ON = 1;
    public static final int TIMER = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case OBSERVE_ON:
                return ((Single<?>) target).observeOn((Scheduler) args[0]);
            case TIMER:
                return Single.timer((Long) args[0], (TimeUnit) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
