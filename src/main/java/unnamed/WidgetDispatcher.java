package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WidgetDispatcher {
    public static final int GET_VISIBILITY_ID = 1;
    public static final int POPUP_SHOW_AT_LOCATION = 2;
    public static final int SET_ADAPTER_ID = 3;
    public static final int SET_ENABLED_ID = 4;
    public static final int SET_SELECTION_ID = 5;
    public static final int SET_VISIBILITY_ID = 6;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case GET_VISIBILITY_ID:
                return ((View) target).getVisibility();
            case POPUP_SHOW_AT_LOCATION:
                ((PopupWindow) target).showAtLocation((View) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            case SET_ADAPTER_ID:
                ((AdapterView<Adapter>) target).setAdapter((Adapter) args[0]);
                return null;
            case SET_ENABLED_ID:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case SET_SELECTION_ID:
                ((AdapterView<?>) target).setSelection((Integer) args[0]);
                return null;
            case SET_VISIBILITY_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return dispatch(target, code, args);
    }
}
