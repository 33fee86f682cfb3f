package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class NfcDispatcher {
    public static final int IS_ENABLED = 1;
    public static final int decodedConstant103 = 2;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case IS_ENABLED:
                return ((NfcAdapter) target).isEnabled();
            case decodedConstant103:
                return NfcAdapter.getDefaultAdapter((Context) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
