package appiron;

import android.view.View;

import com.fenlera.activity.IdRegistOtherAppActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the other-app ID registration's "not a member" message: closes it and leaves the screen.
 */
public class IdRegistNotMemberClickListener implements View.OnClickListener {

    private final IdRegistOtherAppActivity activity;

    public IdRegistNotMemberClickListener(IdRegistOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = IdRegistOtherAppActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }
}
