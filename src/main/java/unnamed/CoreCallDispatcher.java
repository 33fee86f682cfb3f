package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Set;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CoreCallDispatcher {
    public static final int COMPOSITE_ADD = 1;
    public static final int COMPOSITE_CLEAR = 2;
    public static final int SCHEDULER = 3;
    public static final int SET_ITERATOR = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case COMPOSITE_ADD:
                return ((CompositeDisposable) target).add((Disposable) args[0]);
            case COMPOSITE_CLEAR:
                ((CompositeDisposable) target).clear();
                return null;
            case SCHEDULER:
                return AndroidSchedulers.mainThread();
            case SET_ITERATOR:
                return ((Set<?>) target).iterator();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
