package unnamed;

import android.content.Context;

/**
 * Whether the USIM services run on one line of several: the phone has an embedded USIM beside its SIM, whose
 * subscription the USIM libraries are then given.
 */
public final class ServiceChecker {

    private ServiceChecker() {
    }

    public static boolean isEnabled(Context context) {
        return DeviceInfoHelper.hasEmbeddedUsim2(context);
    }
}
