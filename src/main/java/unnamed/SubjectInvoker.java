package unnamed;

import io.reactivex.Observer;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SubjectInvoker {
    public static final int emitErrorId = 1;
    public static final int emitResponseId = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case emitErrorId:
                ((Observer<?>) target).onError((Throwable) args[0]);
                return null;
            case emitResponseId:
                ((Observer<Object>) target).onNext(args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
