package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class SettingsDispatcher {
    public static final int ADD_LOCATION_REQUEST = 1;
    public static final int BUILD = 2;
    public static final int CHECK_LOCATION_SETTINGS = 3;
    public static final int CREATE_LOCATION_REQUEST = 4;
    public static final int GET_SETTINGS_CLIENT = 5;
    public static final int GET_STATUS_CODE = 6;
    public static final int PRINT_STACK_TRACE = 7;
    public static final int SET_PRIORITY = 8;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_LOCATION_REQUEST:
                return ((LocationSettingsRequest.Builder) target).addLocationRequest((LocationRequest) args[0]);
            case BUILD:
                return ((LocationSettingsRequest.Builder) target).build();
            case CHECK_LOCATION_SETTINGS:
                return ((SettingsClient) target).checkLocationSettings((LocationSettingsRequest) args[0]);
            case CREATE_LOCATION_REQUEST:
                return LocationRequest.create();
            case GET_SETTINGS_CLIENT:
                return LocationServices.getSettingsClient((Activity) args[0]);
            case GET_STATUS_CODE:
                return ((ApiException) target).getStatusCode();
            case PRINT_STACK_TRACE:
                ((Throwable) target).printStackTrace();
                return null;
            case SET_PRIORITY:
                return ((LocationRequest) target).setPriority((Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
