/*
 * Static helpers that open system settings screens, place or dial calls, and check or request
 * battery-optimization exemption. Most openers build an Intent and start it, and when starting
 * throws an Exception they fall back to another opener. The chain ends at openSettings, which has
 * no fallback and rethrows whatever it hits. openWifiSettings falls back to openDataUsageSettings,
 * which may itself route to openWirelessSettings or openComponent. Many calls go through the
 * OperationInvoker, ApiCallDispatcher2, IntentBridge and SdkCallDispatcher dispatchers by
 * operation id rather than calling the platform directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Android 시스템 설정 화면을 여는 유틸리티 클래스.
 */
public class SettingsLauncher {

    public static final int REQUEST_CODE = 10;

    /**
     * This is the last fallback for the other openers. Its failures propagate unchecked through
     * rethrow.
     */
    public static void openSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY_METHOD_ID, new Object[]{intent});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only an Exception triggers the fallback to openSettings; an Error thrown by startActivity
     * passes through.
     */
    public static void openAirplaneModeSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            context.startActivity(intent);
        } catch (Exception ignored) {
            openSettings(context);
        }
    }

    public static void openWirelessSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            context.startActivity(intent);
        } catch (Exception ignored) {
            openSettings(context);
        }
    }

    /**
     * Declares Throwable because its fallback, openDataUsageSettings, does. Unlike the other
     * openers, it falls back to the data-usage routine rather than to openSettings directly.
     */
    public static void openWifiSettings(Context context) throws Throwable {
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            context.startActivity(intent);
        } catch (Exception ignored) {
            openDataUsageSettings(context);
        }
    }

    public static void openDataUsageSettings(Context context) throws Throwable {
        try {
            final Intent intent;

            // A version string starting with "4" selects an explicit settings component for the
            // data-usage summary screen.
            String osVerNum = DeviceInfoHelper.getAndroidVersion();
            if (osVerNum.startsWith("4")) {
                intent = new Intent();
                intent.setClassName("com.android.settings",
                        "com.android.settings.Settings$DataUsageSummaryActivity");
                intent.setFlags(Integer.parseInt("") <= 346030081 ? 346030080 : 346030081);
            } else if(DeviceInfoHelper.getDeviceModel().startsWith("")) {
                intent = new Intent();
                intent.setClassName("com.android.phone",
                        "com.android.phone.Settings");
                intent.setAction("android.settings.WIRELESS_SETTINGS.NETWORK_MODE");
            } else if(DeviceInfoHelper.getDeviceModel().startsWith("")) {
                openComponent(context,"com.android.phone",
                        "com.android.phone.Settings");
                return;
            } else if(DeviceInfoHelper.getDeviceModel().startsWith("")) {
                openComponent(context,"com.android.settings",
                        "com.android.settings.DataNetworkSetting");
                return;
            } else {
                openWirelessSettings(context);
                return;
            }
            // Only the first two branches reach this start; the others open a screen themselves
            // and return.
            context.startActivity(intent);
        } catch (Exception ignored) {
            // Any Exception from the branches above, including from openComponent, falls back to
            // the general settings screen.
            openSettings(context);
        }
    }

    /**
     * openComponent has no catch of its own, so this try is what gives it the fallback.
     */
    public static void openSecuritySettings(Context context) throws Throwable {
        try {
            openComponent(context, "com.android.settings",
                    "com.android.settings.SecuritySettings");
        } catch (Exception ignored) {
            openSettings(context);
        }
    }

    // NFC(Near Field Communication) 설정 화면
    public static void openNfcSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            context.startActivity(intent);
        } catch (Exception ignored) {
            openSettings(context);
        }
    }

    /**
     * ACTION_CALL here and ACTION_DIAL in dialNumber are the only difference between the two
     * methods. Neither catches failures, so a failed start propagates to the caller.
     */
    public static void callNumber(Context context, String phoneNumber) throws Throwable {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The phone number string is handed to the parse operation unchanged, so any scheme prefix
        // must already be part of it.
        Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.URI_PARSE_METHOD_ID, new Object[]{phoneNumber});
        IntentBridge.dispatchBridgeCall(intent, IntentBridge.SET_DATA_METHOD_ID, new Object[]{uri});
        OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY_METHOD_ID, new Object[]{intent});
    }

    public static void dialNumber(Context context, String phoneNumber) throws Throwable {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.URI_PARSE_METHOD_ID, new Object[]{phoneNumber});
        IntentBridge.dispatchBridgeCall(intent, IntentBridge.SET_DATA_METHOD_ID, new Object[]{uri});
        OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY_METHOD_ID, new Object[]{intent});
    }

    /**
     * The package and class name are set on the Intent through the dispatched component operation
     * before starting it. Nothing is caught here; callers decide on a fallback.
     */
    public static void openComponent(Context context, String packageName, String cls) throws Throwable {
        Intent intent = new Intent();
        OperationInvoker.invokeOperation(intent, OperationInvoker.NEW_COMPONENT_METHOD_ID, new Object[]{packageName, cls});
        OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY_METHOD_ID, new Object[]{intent});
    }

    @lombok.SneakyThrows
    public static boolean isBatteryOptimized(Context context) {
        PowerManager powerManager = (PowerManager) OperationInvoker.invokeOperation(context, OperationInvoker.GET_SYSTEM_SERVICE_METHOD_ID, new Object[]{Context.POWER_SERVICE});
        String pkgName = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_PACKAGE_NAME_METHOD_ID, new Object[0]);
        // The result is the negation of the ignoring-optimizations check, so true means the app is
        // still subject to battery optimization.
        return !((Boolean) SdkCallDispatcher.invokeSdkCall(powerManager, SdkCallDispatcher.IS_IGNORING_BATTERY_OPTIMIZATIONS_ID, new Object[]{pkgName}));
    }

    public static void requestIgnoreBatteryOptimizations(Activity activity, ActivityResultLauncher<Intent> intentActivityResultLauncher) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // Builds the data URI as "package:" followed by this activity's package name.
            StringBuilder pkgUri = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{"package:"});
            String packageName = (String) SdkCallDispatcher.invokeSdkCall(activity, SdkCallDispatcher.GET_PACKAGE_NAME_ID, new Object[0]);
            String uri = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(pkgUri, OperationInvoker.APPEND_METHOD_ID, new Object[]{packageName}),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            Uri resultUri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.URI_PARSE_METHOD_ID, new Object[]{uri});
            IntentBridge.dispatchBridgeCall(intent, IntentBridge.SET_DATA_METHOD_ID, new Object[]{resultUri});
            // The Intent is launched through the given ActivityResultLauncher, so the outcome
            // arrives in that launcher's callback rather than through a request code.
            OperationInvoker.invokeOperation(intentActivityResultLauncher, OperationInvoker.LAUNCH_METHOD_ID, new Object[]{intent});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
