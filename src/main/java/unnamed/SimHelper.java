package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import codec.DeviceIdProvider;

/**
 * The phone's line as the load and certification screens read it: line number, USIM serial, operator,
 * network. A read the platform refuses (no phone permission) gives "". The device id is the app's
 * ANDROID_ID, read with the context of the last call that gave one.
 */
public final class SimHelper {

    private static Context appContext;

    private SimHelper() {
    }

    private static TelephonyManager telephony(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static UimType.SimInfo getSimInfo(Context context, UimType.ESIM_TYPE type) {
        telephony(context);
        return UimType.from(context).getInfo(type);
    }

    public static String getSimSerialNumber(Context context, UimType.ESIM_TYPE type) {
        try {
            TelephonyManager telephony = telephony(context);
            String serial = telephony == null ? null : telephony.getSimSerialNumber();
            return serial == null ? "" : serial;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The line number in local form: "+8210..." becomes "010...", "10..." becomes "010...". */
    public static String getPhoneNumber(Context context, UimType.ESIM_TYPE type) {
        String number;
        try {
            TelephonyManager telephony = telephony(context);
            number = telephony == null ? null : telephony.getLine1Number();
        } catch (RuntimeException e) {
            number = null;
        }
        if (number == null || number.isEmpty()) {
            return "";
        }
        if (number.startsWith("+")) {
            number = "0" + number.substring(Math.min(3, number.length()));
        } else if (number.startsWith("1")) {
            number = "0" + number;
        }
        return number.replaceAll("[^0-9]", "");
    }

    public static String getSimNumber(Context context, UimType.ESIM_TYPE type) {
        return getPhoneNumber(context, type);
    }

    public static String getDeviceId() {
        if (appContext == null) {
            return "";
        }
        String id = DeviceIdProvider.getDeviceId(appContext);
        return id == null ? "" : id;
    }

    /** Whether the line's SIM operator (MCC+MNC) is {@code operator}'s. */
    public static boolean isOperator(Context context, UimType.ESIM_TYPE type, ServiceCodes.ESIM_OPERATOR operator) {
        try {
            TelephonyManager telephony = telephony(context);
            String simOperator = telephony == null ? null : telephony.getSimOperator();
            return simOperator != null && !simOperator.isEmpty() && simOperator.equals(operator.getValue());
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
