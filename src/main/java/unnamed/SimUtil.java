package unnamed;

import android.content.Context;

/**
 * The SIM line readers of DeviceInfoHelper under the name the USIM activation and its state callback call them by.
 */
public final class SimUtil {

    private SimUtil() {
    }

    public static boolean isAndroidPOrLater() {
        return DeviceInfoHelper.isAndroidPOrLater();
    }

    public static String getDeviceModel() {
        return DeviceInfoHelper.getDeviceModel();
    }

    public static String getPhoneNumber(Context context, UimType.ESIM_TYPE type) {
        return DeviceInfoHelper.getPhoneNumber(context, type);
    }

    public static String getSimSerial(Context context, UimType.ESIM_TYPE type) {
        return DeviceInfoHelper.getSimSerial(context, type);
    }

    public static ServiceCodes.ESIM_OPERATOR resolveOperator(Context context, UimType.ESIM_TYPE type) {
        return DeviceInfoHelper.resolveOperator(context, type);
    }

    public static boolean isOperatorMatch(Context context, UimType.ESIM_TYPE type, ServiceCodes.ESIM_OPERATOR operator) {
        return DeviceInfoHelper.isOperatorMatch(context, type, operator);
    }
}
