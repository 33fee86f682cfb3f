package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class DisposableBridge {
    public static final int ADD_METHOD_ID = 1;
    public static final int DISPOSE_METHOD_ID = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_METHOD_ID:
                return ((CompositeDisposable) target).add((Disposable) args[0]);
            case DISPOSE_METHOD_ID:
                ((Disposable) target).dispose();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
