package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app as the admin server's requests name it: its package, its version and the platform. */
public class ClientInfo {

    static final String CLIENT_TYPE = "ANDROID";

    private final Context context;

    private ClientInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ClientInfo getInstance(Context context) {
        return new ClientInfo(context);
    }

    public String getClientKey() {
        return context.getPackageName();
    }

    public String getClientVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getClientType() {
        return CLIENT_TYPE;
    }
}
