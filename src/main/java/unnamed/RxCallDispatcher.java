package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class RxCallDispatcher {
    public static final int CLEAR_DISPOSABLES = 1;
    public static final int COMPOSITE_ADD = 2;
    public static final int MAIN_THREAD_SCHEDULER = 3;
    public static final int ON_ERROR_METHOD_ID = 4;
    public static final int ON_NEXT_METHOD_ID = 5;
    public static final int OP_SUBSCRIBE = 6;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case CLEAR_DISPOSABLES:
                ((CompositeDisposable) target).clear();
                return null;
            case COMPOSITE_ADD:
                return ((CompositeDisposable) target).add((Disposable) args[0]);
            case MAIN_THREAD_SCHEDULER:
                return AndroidSchedulers.mainThread();
            case ON_ERROR_METHOD_ID:
                ((Observer<?>) target).onError((Throwable) args[0]);
                return null;
            case ON_NEXT_METHOD_ID:
                ((Observer<Object>) target).onNext(args[0]);
                return null;
            case OP_SUBSCRIBE:
                return ((Completable) target).subscribe();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchEvent(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }

    public static Object invoke(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
