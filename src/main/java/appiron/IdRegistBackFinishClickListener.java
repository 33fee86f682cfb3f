package appiron;

import android.view.View;

import com.fenlera.activity.IdRegistOtherAppActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * "Finish" on the other-app ID registration's leave question: closes it and leaves without registering (telling the caller so, where it waits for the result).
 */
public class IdRegistBackFinishClickListener implements View.OnClickListener {

    private final IdRegistOtherAppActivity activity;

    public IdRegistBackFinishClickListener(IdRegistOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = IdRegistOtherAppActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!IdRegistOtherAppActivity.getReturnResult(activity)) {
            activity.setResult(2);
        }
        activity.finish();
    }
}
