package unnamed;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SubjectCallDispatcher {
    public static final int CREATE_METHOD_ID = 1;

    public static Object call(Object target, int code, Object[] args) {
        switch (code) {
            case CREATE_METHOD_ID:
                return BehaviorSubject.create();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
