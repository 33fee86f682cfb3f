package unnamed;

import android.location.Location;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LocationInvoker {
    public static final int LATITUDE = 1;
    public static final int LONGITUDE = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case LATITUDE:
                return ((Location) target).getLatitude();
            case LONGITUDE:
                return ((Location) target).getLongitude();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
