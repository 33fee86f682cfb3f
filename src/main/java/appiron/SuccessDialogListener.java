package appiron;

import android.view.View;

import com.fenlera.activity.PostpaidLostPhoneActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the lost-phone cancellation's success message: closes it and the screen.
 */
public class SuccessDialogListener implements View.OnClickListener {

    private final PostpaidLostPhoneActivity activity;

    public SuccessDialogListener(PostpaidLostPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = PostpaidLostPhoneActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        PostpaidLostPhoneActivity.setDialog(activity, null);
        activity.finish();
    }
}
