package unnamed;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class NumberReflector {
    public static final int CREATE_SUBJECT_ID = 1;
    public static final int HAS_VALUE_ID = 2;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case CREATE_SUBJECT_ID:
                return BehaviorSubject.create();
            case HAS_VALUE_ID:
                return ((BehaviorSubject<?>) target).hasValue();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
