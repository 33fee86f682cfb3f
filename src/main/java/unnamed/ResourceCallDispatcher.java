package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ResourceCallDispatcher {
    public static final int booleanValueId = 1;
    public static final int contextStringId = 2;
    public static final int resourcesStringId = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case booleanValueId:
                return ((Boolean) target).booleanValue();
            case contextStringId:
                return ((Context) target).getString((Integer) args[0]);
            case resourcesStringId:
                return ((Resources) target).getString((Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
