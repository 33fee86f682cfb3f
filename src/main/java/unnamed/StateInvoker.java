package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StateInvoker {
    public static final int SET_ENABLED = 1;
    public static final int SET_VALUE = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_ENABLED:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case SET_VALUE:
                ((MutableLiveData<Object>) target).setValue(args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
