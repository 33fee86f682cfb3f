package unnamed;

import android.content.Context;

import com.fenlera.CApplication;

/** Network state of the app, and the network operator of a line (for the customer-centre inquiry). */
public class NetworkChecker extends NetworkUtil {

    public static boolean isOnline() {
        return isNetworkAvailable(CApplication.getAppContext());
    }

    public static boolean check() {
        return isOnline();
    }

    /** Name of the network operator the {@code type} line is on. */
    public static String getNetworkType(Context context, UimType.ESIM_TYPE type) {
        return DeviceInfoHelper.getNetworkOperatorName2(context, type);
    }
}
