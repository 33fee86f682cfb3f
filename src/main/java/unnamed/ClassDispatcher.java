package unnamed;

import java.lang.ref.Reference;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ClassDispatcher {
    public static final int GET_REFERENT_ID = 1;
    public static final int GET_WIDGET_CLASS = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_REFERENT_ID:
                return ((Reference<?>) target).get();
            case GET_WIDGET_CLASS:
                return target.getClass();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
