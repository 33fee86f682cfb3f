package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ObservableOps {
    public static final int MERGE_THREE = 1;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case MERGE_THREE:
                return Observable.merge((ObservableSource<Object>) args[0], (ObservableSource<Object>) args[1], (ObservableSource<Object>) args[2]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
