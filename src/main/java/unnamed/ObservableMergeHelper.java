package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Routes Rx calls through a single entry point, selected by an integer code.
 */
public final class ObservableMergeHelper {
    public static final int MERGE_FOUR = 1;

    private ObservableMergeHelper() {
    }

    @SuppressWarnings("unchecked")
    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case MERGE_FOUR:
                return Observable.merge((ObservableSource<Object>) args[0], (ObservableSource<Object>) args[1],
                        (ObservableSource<Object>) args[2], (ObservableSource<Object>) args[3]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
