package unnamed;

import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AdapterViewDispatcher {
    public static final int setAdapterCode = 1;
    public static final int setSelectionCode = 2;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case setAdapterCode:
                ((AdapterView<Adapter>) target).setAdapter((Adapter) args[0]);
                return null;
            case setSelectionCode:
                ((AdapterView<?>) target).setSelection((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
