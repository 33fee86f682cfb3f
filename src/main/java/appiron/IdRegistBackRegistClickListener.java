package appiron;

import android.view.View;

import com.fenlera.activity.IdRegistOtherAppActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * "Register" on the other-app ID registration's leave question: closes it and stays to register.
 */
public class IdRegistBackRegistClickListener implements View.OnClickListener {

    private final IdRegistOtherAppActivity activity;

    public IdRegistBackRegistClickListener(IdRegistOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = IdRegistOtherAppActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
