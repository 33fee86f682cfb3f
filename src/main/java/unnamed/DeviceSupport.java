package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the phone can take the pay service's card: it must emulate a card over NFC (HCE). */
public final class DeviceSupport {

    private DeviceSupport() {
    }

    public static boolean isSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }
}
