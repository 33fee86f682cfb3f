package unnamed;

import android.bluetooth.BluetoothAdapter;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class BluetoothReflector {
    public static final int METHOD_GET_DEFAULT_ADAPTER = 1;
    public static final int METHOD_IS_ENABLED = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case METHOD_GET_DEFAULT_ADAPTER:
                return BluetoothAdapter.getDefaultAdapter();
            case METHOD_IS_ENABLED:
                return ((BluetoothAdapter) target).isEnabled();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
