package unnamed;

import android.widget.AdapterView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SpinnerDispatcher {
    public static final int SET_SELECTION = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case SET_SELECTION:
                ((AdapterView<?>) target).setSelection((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
