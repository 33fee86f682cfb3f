package unnamed;

import android.content.Context;

/** Whether the phone has a connected network ({@link NetworkUtil}) under its callers' name. */
public class ConnectivityUtil extends NetworkUtil {
    public static boolean isOnline(Context context) {
        return isConnected(context);
    }
}
