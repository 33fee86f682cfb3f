package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.garsato.svc.init.PayCICheckActivity;
import com.garsato.svc.keypad.PayKeyPadPinActivity;
import com.garsato.svc.settings.PaySettingsAutoChargeActivity;
import com.garsato.svc.charge.PayOffCardChargeActivity;

/**
 * Opens the screens whose answer the caller waits for: the identity (CI) check of a kind, the auto-charge amount
 * settings of the charge screen, and the PIN check before a pass card charge; and reads whether the answer was OK.
 */
public final class ActivityLauncher {

    /** The extra that names the kind of CI check. */
    public static final String EXTRA_CHECK_TYPE = "checkType";

    private ActivityLauncher() {
    }

    public static boolean isResultOk(ActivityResult result) {
        return result.getResultCode() == Activity.RESULT_OK;
    }

    public static boolean isOk(ActivityResult result) {
        return isResultOk(result);
    }

    /** The CI check of this kind. */
    public static void launch(Activity activity, String checkType, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, PayCICheckActivity.class);
        intent.putExtra(EXTRA_CHECK_TYPE, checkType);
        launcher.launch(intent);
    }

    /** The charge screen's amount settings; the PIN check for the other screens. */
    public static void launch(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Class<?> target = activity instanceof PayOffCardChargeActivity ? PaySettingsAutoChargeActivity.class
                : PayKeyPadPinActivity.class;
        launcher.launch(new Intent(activity, target));
    }
}
