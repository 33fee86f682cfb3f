package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Routes calls to framework methods through a single entry point, selected by an integer code.
 */
public final class InvocationHelper {
    public static final int inflateOp = 1;
    public static final int booleanValueOp = 2;
    public static final int putExtraOp = 3;
    public static final int setVisibilityOp = 4;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case inflateOp:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case booleanValueOp:
                return ((Boolean) target).booleanValue();
            case putExtraOp:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case setVisibilityOp:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
