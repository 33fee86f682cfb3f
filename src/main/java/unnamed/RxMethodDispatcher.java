package unnamed;

import android.os.Bundle;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class RxMethodDispatcher {
    public static final int OBSERVE_ON_ID = 1;
    public static final int PUT_INT_ARRAY_ID = 2;
    public static final int TIMER_ID = 3;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case OBSERVE_ON_ID:
                return ((Single<?>) target).observeOn((Scheduler) args[0]);
            case PUT_INT_ARRAY_ID:
                ((Bundle) target).putIntArray((String) args[0], (int[]) args[1]);
                return null;
            case TIMER_ID:
                return Single.timer((Long) args[0], (TimeUnit) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
