package unnamed;

import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LocationManagerInvoker {
    public static final int REMOVE_UPDATES = 1;
    public static final int REQUEST_UPDATES = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case REMOVE_UPDATES:
                ((LocationManager) target).removeUpdates((LocationListener) args[0]);
                return null;
            case REQUEST_UPDATES:
                ((LocationManager) target).requestLocationUpdates((String) args[0], (Long) args[1], (Float) args[2], (LocationListener) args[3]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
