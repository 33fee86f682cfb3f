package unnamed;

import android.nfc.cardemulation.CardEmulation;

import java.util.Collection;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PlatformCalls {
    public static final int CARD_EMULATION_CHECK = 1;
    public static final int CONTAINS_ALL = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CARD_EMULATION_CHECK:
                return ((CardEmulation) target).categoryAllowsForegroundPreference((String) args[0]);
            case CONTAINS_ALL:
                return ((Collection<?>) target).containsAll((Collection<?>) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
