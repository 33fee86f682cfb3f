package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class InflationDispatcher {
    public static final int GET_CONTEXT_ID = 1;
    public static final int INFLATER_FROM_ID = 2;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case GET_CONTEXT_ID:
                return ((View) target).getContext();
            case INFLATER_FROM_ID:
                return LayoutInflater.from((Context) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
