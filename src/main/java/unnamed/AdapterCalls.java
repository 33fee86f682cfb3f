package unnamed;

import android.nfc.NfcAdapter;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AdapterCalls {
    public static final int IS_ENABLED = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case IS_ENABLED:
                return ((NfcAdapter) target).isEnabled();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
