package unnamed;

import android.content.Context;

import com.fenlera.v3.suf.Tmoney;

/**
 * The versions each pay request carries: the T-money manager app's (tmVer, getDeviceToken) and the
 * T-money payment SDK's (sdkVer, getSessionToken).
 */
public class SessionInfo {

    private final Context context;

    private SessionInfo(Context context) {
        this.context = context;
    }

    public static SessionInfo getInstance(Context context) {
        return new SessionInfo(context);
    }

    /** Version code of the T-money manager app, or "" when it is not installed. */
    public String getDeviceToken() {
        Long version = Tmoney.Info.getManagerVer(context);
        return version == null ? "" : String.valueOf(version);
    }

    /** Version of the T-money payment SDK built into the app. */
    public String getSessionToken() {
        return Tmoney.Info.getSdkVersionCode(context);
    }
}
