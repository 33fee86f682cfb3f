package unnamed;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SubjectBridge {
    public static final int BRIDGE_ID = 1;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case BRIDGE_ID:
                return BehaviorSubject.create();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
