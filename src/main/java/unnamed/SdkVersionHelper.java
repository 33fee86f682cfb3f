package unnamed;

import android.content.Context;

/** Versions and carrier the card packets carry, and whether the T-money SDK is the v3 one. */
public class SdkVersionHelper {

    private final Context context;

    private SdkVersionHelper(Context context) {
        this.context = context;
    }

    public static SdkVersionHelper getInstance(Context context) {
        return new SdkVersionHelper(context);
    }

    public boolean isV3Sdk() {
        return TmoneyManager.getInstance(context).isV3Sdk();
    }

    /** Operator of the USIM line. */
    public static String getCarrierName(Context context) {
        return DeviceInfoHelper.resolveOperator(context, UimType.ESIM_TYPE.USIM).getType();
    }

    /** Android SDK version of the phone. */
    public static String getSdkVersionName(Context context) {
        try {
            return AppInfoHelper.getSdkVersionName(context);
        } catch (Throwable thrown) {
            return "";
        }
    }
}
