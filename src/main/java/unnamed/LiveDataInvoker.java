package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LiveDataInvoker {
    public static final int SET_VALUE = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_VALUE:
                ((MutableLiveData<Object>) target).setValue(args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
