package unnamed;

import io.reactivex.subjects.Subject;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class RxDispatcher {
    public static final int codeOnError = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case codeOnError:
                ((Subject<?>) target).onError((Throwable) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
