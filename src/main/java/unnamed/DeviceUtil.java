/*
 * Groups static helpers that query device state, act on the device and write a daily text log,
 * without any instance state. Many platform calls are routed through OperationDispatcher,
 * MethodDispatcher, ApiCallDispatcher, ApiCallDispatcher2, MethodDispatcher2 and NfcDispatcher:
 * each call picks an operation by constant and passes its arguments in an Object array, and the
 * caller casts the result back. Methods that take no Context fall back to
 * CApplication.getAppContext(). Several methods with no throws clause catch every Throwable and
 * rethrow it unchecked through sneakyThrow. The only mutable shared field is logTag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.fenlera.CApplication;
import com.obsavan.vcms.mobile.zeros.util.DateUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DeviceUtil {
    /**
     * Tag for computeUserKey's debug line. It is public and not final, so any caller can change it
     * for all later calls.
     */
    public static String logTag = "BizAppUtil";

    public static final String hashAlgorithm = "SHA-256";
    public static final int maxRetryCount = 9;
    public static final int digitCount = 11;

    /**
     * Judges installation only by whether the dispatcher returns a non-null Intent for the package
     * name; a null result gives false.
     */
    public static boolean isPackageInstalled(String packageName) throws Throwable {
        PackageManager pm = CApplication.getAppContext().getPackageManager();
        if ((Intent) OperationDispatcher.invokeOperation(pm, OperationDispatcher.GET_LAUNCH_INTENT_FOR_PACKAGE, new Object[]{packageName}) == null) {
            return false;
        }
        return true;
    }

    public static boolean isGpsEnabled(Context context) throws Throwable {
        Integer.parseInt("0");
        // "location" and "gps" are the string values of Context.LOCATION_SERVICE and
        // LocationManager.GPS_PROVIDER, so the answer reflects only the GPS provider.
        LocationManager manager = (LocationManager) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_SYSTEM_SERVICE, new Object[]{"location"});
        return (Boolean) MethodDispatcher.invokeByCode(manager, MethodDispatcher.IS_PROVIDER_ENABLED, new Object[]{"gps"});
    }

    public static boolean hasNfcAdapter(Context ctx) throws Throwable {
        // A null receiver makes this a call without an instance, with the context as its only
        // argument. A null adapter result means false.
        if ((NfcAdapter) NfcDispatcher.dispatchBridgeCall(null, NfcDispatcher.decodedConstant103, new Object[]{ctx}) == null) {
            return false;
        }
        return true;
    }

    public static boolean hasHceFeature(Context ctx) throws Throwable {
        PackageManager manager = (PackageManager) OperationDispatcher.invokeOperation(ctx, OperationDispatcher.GET_PACKAGE_MANAGER, new Object[0]);
        // The feature string is PackageManager.FEATURE_NFC_HOST_CARD_EMULATION. This is checked
        // separately from hasNfcAdapter, so a device can answer differently for the two.
        return (Boolean) MethodDispatcher.invokeByCode(manager, MethodDispatcher.HAS_SYSTEM_FEATURE, new Object[]{"android.hardware.nfc.hce"});
    }

    public static boolean isNfcEnabled(Context ctx) throws Throwable {
        // Fetches the adapter the same way hasNfcAdapter does, then asks that adapter whether NFC
        // is on.
        NfcAdapter adapter = (NfcAdapter) NfcDispatcher.dispatchBridgeCall(null, NfcDispatcher.decodedConstant103, new Object[]{ctx});
        return (Boolean) NfcDispatcher.dispatchBridgeCall(adapter, NfcDispatcher.IS_ENABLED, new Object[0]);
    }

    /**
     * A null view returns at once. The input method service is looked up on the application
     * context, and the view supplies only its window token. The 0 passed with the token is the
     * flags argument.
     */
    public static void hideKeyboard(View editText) throws Throwable {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) CApplication.getAppContext().getSystemService("input_method");
        if (imm != null) {
            IBinder windowToken = (IBinder) MethodDispatcher.invokeByCode(editText, MethodDispatcher.GET_WINDOW_TOKEN, new Object[0]);
            ((Boolean) ApiCallDispatcher.dispatch(imm, ApiCallDispatcher.HIDE_SOFT_INPUT_FROM_WINDOW, new Object[]{windowToken, 0})).booleanValue();
        }
    }

    public static void hideKeyboardForced(View editText) {
        try {
            if (editText == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) CApplication.getAppContext().getSystemService("input_method");
            if (imm != null) {
                // Focus is cleared before the token is read. Otherwise the view would keep focus
                // after the keyboard closes. Every Throwable from this sequence is rethrown
                // unchecked, so callers need no throws clause.
                ApiCallDispatcher2.dispatchCall(editText, ApiCallDispatcher2.CLEAR_FOCUS, new Object[0]);
                IBinder windowToken = (IBinder) MethodDispatcher.invokeByCode(editText, MethodDispatcher.GET_WINDOW_TOKEN, new Object[0]);
                ((Boolean) ApiCallDispatcher.dispatch(imm, ApiCallDispatcher.HIDE_SOFT_INPUT_FROM_WINDOW, new Object[]{windowToken, 0})).booleanValue();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void configureActivity(Activity window) throws Throwable {
        // Passes the activity as the sole argument of a call without a receiver. Whatever
        // configuration is applied is decided inside MethodDispatcher.
        MethodDispatcher.invokeByCode(null, MethodDispatcher.CONFIGURE_ACTIVITY, new Object[]{window});
    }

    public static String getDeviceIdentifier(Context ctx) {
        // Returns the stored phone value from MemberSettings for this context. computeUserKey
        // builds its key from it.
        return MemberSettings.getInstance(ctx).getEncryptedPhone();
    }

    /**
     * The parameter named androidId is a Context, passed on to getDeviceIdentifier.
     */
    public static String computeUserKey(Context androidId) throws Throwable {
        String userId = "unknown";
        try {
            // Drops the first three characters. A null identifier or one shorter than three
            // characters throws here, and the catch leaves the result as "unknown".
            String deviceId = getDeviceIdentifier(androidId).substring(3);
            String reversed = new StringBuilder(deviceId).reverse().toString();
            // Sums the int values of the string and its reverse. For a remaining "12345" the
            // inputs to toInt are "12345" and "54321". The int addition wraps silently if the sum
            // exceeds Integer.MAX_VALUE.
            userId = String.valueOf(NumberUtil.toInt(deviceId) + NumberUtil.toInt(reversed));
        } catch (Exception e) {
            // keeps "unknown" when no identifier is available
        }
        // The key is logged at debug level under logTag as "getCrashUserId:" plus the key, whether
        // or not the lookup succeeded.
        StringBuilder message = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{"getCrashUserId:"});
        message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_METHOD_ID, new Object[]{userId});
        LogUtil.debug(logTag, (String) OperationDispatcher.invokeOperation(message, OperationDispatcher.BUILDER_TO_STRING, new Object[0]));
        return userId;
    }

    /**
     * Returns true only when ver2 is strictly greater than ver1. If either string is empty, the
     * result is false.
     */
    public static boolean isNewerVersion(String ver1, String ver2) throws Throwable {
        if ((Boolean) ApiCallDispatcher2.dispatchCall(ver1, ApiCallDispatcher2.IS_EMPTY, new Object[0]) || (Boolean) ApiCallDispatcher2.dispatchCall(ver2, ApiCallDispatcher2.IS_EMPTY, new Object[0])) {
            return false;
        }
        // Dots are removed so that each version becomes one digit string. For example, "1.2"
        // becomes "12" and "1.2.1" becomes "121".
        String source = (String) OperationDispatcher.invokeOperation(ver1, OperationDispatcher.REPLACE_ALL, new Object[]{"\\.", ""});
        String target = (String) OperationDispatcher.invokeOperation(ver2, OperationDispatcher.REPLACE_ALL, new Object[]{"\\.", ""});
        int sourceCount = (Integer) OperationDispatcher.invokeOperation(source, OperationDispatcher.LENGTH, new Object[0]);
        int targetCount = (Integer) OperationDispatcher.invokeOperation(target, OperationDispatcher.LENGTH, new Object[0]);
        // pad the shorter digit string with trailing zeros so both compare at the same length
        StringBuilder diff = new StringBuilder();
        // The shorter string is rebuilt in diff and padded with trailing zeros to the longer
        // length. In the example, "12" becomes "120", and since 121 > 120, "1.2.1" counts as newer
        // than "1.2". Equal lengths skip both branches.
        if (targetCount > sourceCount) {
            OperationDispatcher.invokeOperation(diff, OperationDispatcher.APPEND_METHOD_ID, new Object[]{source});
            while (sourceCount < targetCount) {
                OperationDispatcher.invokeOperation(diff, OperationDispatcher.APPEND_METHOD_ID, new Object[]{"0"});
                sourceCount++;
            }
            source = (String) OperationDispatcher.invokeOperation(diff, OperationDispatcher.BUILDER_TO_STRING, new Object[0]);
        } else if (sourceCount > targetCount) {
            OperationDispatcher.invokeOperation(diff, OperationDispatcher.APPEND_METHOD_ID, new Object[]{target});
            while (targetCount < sourceCount) {
                OperationDispatcher.invokeOperation(diff, OperationDispatcher.APPEND_METHOD_ID, new Object[]{"0"});
                targetCount++;
            }
            target = (String) OperationDispatcher.invokeOperation(diff, OperationDispatcher.BUILDER_TO_STRING, new Object[0]);
        }
        int sourceInt = NumberUtil.toInt(source);
        int targetInt = NumberUtil.toInt(target);
        // Equal values return false, so the same version is never reported as newer.
        if (targetInt <= sourceInt) {
            return false;
        }
        return true;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        // Delegates to DeviceInfoHelper, unlike the manufacturer and OS version, which are read
        // straight from Build.
        return DeviceInfoHelper.getDeviceModel();
    }

    /**
     * Below API 29, the IMEI-style id comes from TelephonyManager.getDeviceId. From API 29 on,
     * Settings.Secure.ANDROID_ID is used. Any Exception, such as a SecurityException when the
     * phone permission is missing, gives an empty string rather than null.
     */
    public static String getDeviceUniqueId(Context mContext) {
        try {
            if (Build.VERSION.SDK_INT < 29) {
                return ((TelephonyManager) mContext.getSystemService("phone")).getDeviceId();
            }
            return Settings.Secure.getString(mContext.getContentResolver(), "android_id");
        } catch (Exception e) {
            return "";
        }
    }

    public static HashMap<String, Object> toHashMap(Object object) {
        try {
            HashMap data = new HashMap<>();
            Gson gson = new Gson();
            try {
                // Round-trips the object through JSON into a raw HashMap, so numeric fields come
                // back as Double under Gson's default handling. If parsing fails, the stack trace
                // is printed and data stays the empty map created above.
                data = gson.fromJson(gson.toJson(object), data.getClass());
            } catch (Exception e) {
                OperationDispatcher.invokeOperation(e, OperationDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }
            Iterator keys = (Iterator) ApiCallDispatcher2.dispatchCall((Set) MethodDispatcher2.invokeByCode(data, MethodDispatcher2.KEY_SET, new Object[0]), ApiCallDispatcher2.ITERATOR, new Object[0]);
            // Logs every entry as "Key : <key>    value : <value>" before returning the map. This
            // adds one log call per key.
            while ((Boolean) OperationDispatcher.invokeOperation(keys, OperationDispatcher.HAS_NEXT, new Object[0])) {
                String key = (String) OperationDispatcher.invokeOperation(keys, OperationDispatcher.NEXT, new Object[0]);
                StringBuilder message = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{"Key : "});
                message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_METHOD_ID, new Object[]{key});
                message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_METHOD_ID, new Object[]{"    value : "});
                Object value = OperationDispatcher.invokeOperation(data, OperationDispatcher.MAP_GET, new Object[]{key});
                String valueText = (String) OperationDispatcher.invokeOperation(value, OperationDispatcher.VALUE_TO_STRING, new Object[0]);
                message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_METHOD_ID, new Object[]{valueText});
                LogUtil.log((String) OperationDispatcher.invokeOperation(message, OperationDispatcher.BUILDER_TO_STRING, new Object[0]));
            }
            return data;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void vibrate(Context context) throws Throwable {
        // The same 150 value is used on both paths. On API 26 and later it goes into a one-shot
        // effect together with -1, and on earlier APIs it is passed to the older millisecond call.
        Long valueOf = Long.valueOf(150);
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = (Vibrator) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_SYSTEM_SERVICE, new Object[]{"vibrator"});
            VibrationEffect effect = (VibrationEffect) MethodDispatcher.invokeByCode(null, MethodDispatcher.CREATE_ONE_SHOT, new Object[]{valueOf, -1});
            MethodDispatcher.invokeByCode(vibrator, MethodDispatcher.VIBRATE_EFFECT, new Object[]{effect});
            return;
        }
        Vibrator vibrator = (Vibrator) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_SYSTEM_SERVICE, new Object[]{"vibrator"});
        MethodDispatcher.invokeByCode(vibrator, MethodDispatcher.VIBRATE_MILLIS, new Object[]{valueOf});
    }

    /**
     * Delegates to isNetworkConnected, which uses the application context, and rethrows any
     * Throwable unchecked.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            return isNetworkConnected();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String getPhoneNumber(Context context, UimType.ESIM_TYPE type) {
        // Delegates to DeviceInfoHelper with the SIM type chosen by the caller.
        return DeviceInfoHelper.getPhoneNumber(context, type);
    }

    public static boolean isNetworkConnected() throws Throwable {
        ConnectivityManager connectivityManager = (ConnectivityManager) CApplication.getAppContext().getSystemService("connectivity");
        // A missing connectivity service or a null active network both give false. Only the
        // null-network case is logged. Any transport other than the two checked also gives false.
        if (connectivityManager != null) {
            Network network = (Network) MethodDispatcher.invokeByCode(connectivityManager, MethodDispatcher.GET_ACTIVE_NETWORK, new Object[0]);
            if (network != null) {
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) MethodDispatcher.invokeByCode(connectivityManager, MethodDispatcher.GET_NETWORK_CAPABILITIES, new Object[]{network});
                // transport 0 is cellular, 1 is Wi-Fi
                return (Boolean) MethodDispatcher.invokeByCode(networkCapabilities, MethodDispatcher.HAS_TRANSPORT, new Object[]{Integer.valueOf(0)})
                        || (Boolean) MethodDispatcher.invokeByCode(networkCapabilities, MethodDispatcher.HAS_TRANSPORT, new Object[]{Integer.valueOf(1)});
            }
            LogUtil.log("getActiveNetwork() is null");
        }
        return false;
    }

    public static boolean hasSimCard() throws Throwable {
        boolean z = false;
        TelephonyManager tm = (TelephonyManager) CApplication.getAppContext().getSystemService("phone");
        int simState = (Integer) MethodDispatcher.invokeByCode(tm, MethodDispatcher.GET_SIM_STATE, new Object[0]);
        // SIM states 0 and 1, which TelephonyManager defines as unknown and absent, count as no
        // SIM. Every other state, including locked ones, counts as present.
        if (!(simState == 1 || simState == 0)) {
            z = true;
        }
        return z;
    }

    public static boolean isExternalStorageMounted() throws Throwable {
        String state = (String) MethodDispatcher.invokeByCode(null, MethodDispatcher.GET_EXTERNAL_STORAGE_STATE, new Object[0]);
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Read-only or removed storage gives
        // false.
        return (Boolean) OperationDispatcher.invokeOperation("mounted", OperationDispatcher.EQUALS, new Object[]{state});
    }

    public static void writeLog(String strLog) throws Throwable {
        // If external storage is not mounted, the message is dropped without any error.
        if (isExternalStorageMounted()) {
            File storageDirectory = (File) MethodDispatcher.invokeByCode(null, MethodDispatcher.GET_EXTERNAL_STORAGE_DIRECTORY, new Object[0]);
            String storagePath = (String) MethodDispatcher.invokeByCode(storageDirectory, MethodDispatcher.GET_ABSOLUTE_PATH, new Object[0]);
            StringBuilder dirPath = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{storagePath});
            // Logs go into a GalvoVexLog directory at the root of external storage. If the directory
            // cannot be created, the writer below fails and the IOException is only printed.
            dirPath = (StringBuilder) OperationDispatcher.invokeOperation(dirPath, OperationDispatcher.APPEND_METHOD_ID, new Object[]{"/GalvoVexLog"});
            File file = new File((String) OperationDispatcher.invokeOperation(dirPath, OperationDispatcher.BUILDER_TO_STRING, new Object[0]));
            // The directory is created only when missing. The boolean from the make-directory call
            // is ignored.
            if (!(Boolean) MethodDispatcher.invokeByCode(file, MethodDispatcher.EXISTS, new Object[0])) {
                ((Boolean) MethodDispatcher.invokeByCode(file, MethodDispatcher.MAKE_DIRECTORY, new Object[0])).booleanValue();
            }
            StringBuilder filePath = new StringBuilder((String) MethodDispatcher.invokeByCode(file, MethodDispatcher.GET_PATH, new Object[0]));
            OperationDispatcher.invokeOperation(filePath, OperationDispatcher.APPEND_METHOD_ID, new Object[]{"/"});
            Calendar today = (Calendar) OperationDispatcher.invokeOperation(null, OperationDispatcher.CALENDAR_GET_INSTANCE, new Object[0]);
            // One file per calendar day, named with the yyyyMMdd date followed by "_Log.txt".
            // Entries from the same day share that file.
            OperationDispatcher.invokeOperation(filePath, OperationDispatcher.APPEND_METHOD_ID, new Object[]{DateUtil.format(today, "yyyyMMdd")});
            OperationDispatcher.invokeOperation(filePath, OperationDispatcher.APPEND_METHOD_ID, new Object[]{"_Log.txt"});
            File file2 = new File((String) OperationDispatcher.invokeOperation(filePath, OperationDispatcher.BUILDER_TO_STRING, new Object[0]));
            if (!(Boolean) MethodDispatcher.invokeByCode(file2, MethodDispatcher.EXISTS, new Object[0])) {
                try {
                    // A failed create is only printed. The FileWriter below still creates the file
                    // if it can.
                    file2.createNewFile();
                } catch (IOException e) {
                    MethodDispatcher.invokeByCode(e, MethodDispatcher.PRINT_STACK_TRACE, new Object[0]);
                }
            }
            try {
                // The true argument opens the file in append mode, so each call adds a line
                // instead of overwriting the day's file. Each line is a timestamp, " ::: ", and
                // the message.
                BufferedWriter buf = new BufferedWriter(new FileWriter(file2, true));
                buf.append(DateUtil.format(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
                buf.append(" ::: ");
                buf.append(strLog);
                buf.newLine();
                buf.close();
            } catch (IOException e2) {
                MethodDispatcher.invokeByCode(e2, MethodDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }
        }
    }

    /**
     * Reads the application context, which may be null, and guards only the two context-based
     * lookups on it. The model, OS version and manufacturer lookups need no context.
     */
    public static void writeLog(String logTag, String tapId) {
        Context appContext = CApplication.getAppContext();
        if (appContext != null) {
            getDeviceUniqueId(appContext);
        }
        if (appContext != null) {
            getDeviceIdentifier(appContext);
        }
        getDeviceModel();
        getOsVersion();
        getManufacturer();
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) to satisfy the compiler. The method never returns normally.
        throw (T) thrown;
    }
}
