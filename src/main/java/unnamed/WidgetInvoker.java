package unnamed;

import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WidgetInvoker {
    public static final int setAdapterCall = 1;
    public static final int setSelectionCall = 2;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case setAdapterCall:
                ((AdapterView<Adapter>) target).setAdapter((Adapter) args[0]);
                return null;
            case setSelectionCall:
                ((AdapterView<?>) target).setSelection((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
