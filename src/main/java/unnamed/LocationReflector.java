package unnamed;

import android.location.LocationManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LocationReflector {
    public static final int METHOD_IS_PROVIDER_ENABLED = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case METHOD_IS_PROVIDER_ENABLED:
                return ((LocationManager) target).isProviderEnabled((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
