package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ObservableDispatcher {
    public static final int MERGE = 1;
    public static final int OBSERVE_ON = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case MERGE:
                return Observable.merge((ObservableSource<Object>) args[0], (ObservableSource<Object>) args[1], (ObservableSource<Object>) args[2], (ObservableSource<Object>) args[3]);
            case OBSERVE_ON:
                return ((Observable<?>) target).observeOn((Scheduler) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
