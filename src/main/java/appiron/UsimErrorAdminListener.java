package appiron;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminResult;

/**
 * The answer to the home screen's request for the USIM error's explanation (asked when the card read fails with a
 * USIM error): shows its title in a message dialog; no explanation, no dialog.
 */
public class UsimErrorAdminListener implements AdminInterface.OnAdminInterfaceListener {

    private final MainActivity activity;

    public UsimErrorAdminListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedAdminResult(AdminResult result) {
        if (activity.isFinishing() || result == null || result.getItem() == null) {
            return;
        }
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new TmoneyDialog(activity, result.getItem().getBlthTtl(), MainActivity.getDialogClickListener(activity),
                MainActivity.getActivityResources(activity).getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        MainActivity.setDialog(activity, dialog);
        dialog.show();
    }

    @Override
    public void onReceivedAdminError(int code, String message) {
    }
}
