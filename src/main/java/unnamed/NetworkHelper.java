package unnamed;

import android.content.Context;

/** Network state for a context, and the SIM operator of a line (for the customer-centre inquiry). */
public class NetworkHelper extends NetworkUtil {

    private final Context context;

    private NetworkHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NetworkHelper getInstance(Context context) {
        return new NetworkHelper(context);
    }

    public boolean isOnline() {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Name of the SIM operator of the {@code type} line. */
    public static String getEsimValue(Context context, UimType.ESIM_TYPE type) {
        return DeviceInfoHelper.getSimOperatorName2(context, type);
    }
}
