/*
 * Handles the result of the pay API call started by PinKeypadHelper.startKeypad and decides which
 * screen comes next. Both callbacks first close the shared progress dialog. An error shows its
 * message in a dialog. A success compares the stored password failure count with a threshold, then
 * hands either a keypad intent or a reset-info intent to the launcher given at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1124Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.svc.keypad.PayKeyPadResetInfoActivity;

public class PinApiListener implements PayAPIInstance.OnPayApiListener {
    public final Activity activity;
    public final String keypadType;
    public final ActivityResultLauncher activityResultLauncher;

    public PinApiListener(final Activity activity, String keypadType, ActivityResultLauncher activityResultLauncher) {
        this.activity = activity;
        this.keypadType = keypadType;
        this.activityResultLauncher = activityResultLauncher;
    }

    @Override
    public void onPayAPIError(String result, String resultCode, String resultMessage) {
        PinKeypadHelper.dismissProgress();
        PinKeypadHelper.showMessageDialog(activity, resultMessage);
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse response) {
        try {
            // A response of any other type throws ClassCastException here, and the catch below
            // rethrows it unchecked.
            PayMPZC1124Response myres = (PayMPZC1124Response) response;
            PinKeypadHelper.dismissProgress();

            int fail_cnt = Integer.parseInt(StringDecoder.decodeString(887187517, new byte[]{-79}, 494561675, false)) > 4 ? 5 : 4;
            // Below the threshold (4 or 5, picked by the decoded value above) the keypad that
            // matches keypadType is opened. At or above it, the user goes to the reset-info screen
            // instead.
            if (myres.resbody.pymPwdFailFcnt < fail_cnt) {
                Intent intent = PinKeypadHelper.createKeypadIntent(activity, keypadType);

                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-37}, -1670241679, -1619176744, 1540250006, -1263231867, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-72}, -995954341, 1393954545, 2059719840, false)) <= 1 ? 0 : 1] = intent;
                // The intent reaches the launcher through MethodInvoker with LAUNCH_METHOD_ID,
                // carried in the argument array.
                MethodInvoker.invokeOperation(this.activityResultLauncher, MethodInvoker.LAUNCH_METHOD_ID, args);

            } else {
                Intent intent = new Intent(activity, PayKeyPadResetInfoActivity.class);

                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-37}, -1670241679, -1619176744, 1540250006, -1263231867, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-72}, -995954341, 1393954545, 2059719840, false)) <= 1 ? 0 : 1] = intent;
                MethodInvoker.invokeOperation(this.activityResultLauncher, MethodInvoker.LAUNCH_METHOD_ID, args);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
