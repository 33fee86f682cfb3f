package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/** The system's battery optimization of this app, which stops the tagless service's background work. */
public final class BatteryOptimizationHelper {

    private BatteryOptimizationHelper() {
    }

    /** True while the app is not exempt from battery optimizations. */
    public static boolean isBatteryOptimizationEnabled(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Asks the user to exempt the app; the launcher's caller handles the answer. */
    public static void requestBatteryOptimizationExemption(Context context, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName())));
    }
}
