package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the phone has a network connection now. */
public final class ConnectivityHelper {

    private final Context context;

    private ConnectivityHelper(Context context) {
        this.context = context;
    }

    public static ConnectivityHelper getInstance(Context context) {
        return new ConnectivityHelper(context.getApplicationContext());
    }

    public static boolean isOnline(Context context) {
        return getInstance(context).isConnected();
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
