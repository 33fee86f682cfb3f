package appiron;

import android.view.View;

import com.fenlera.activity.IdRegistOtherAppActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the other-app ID registration's error message: closes it.
 */
public class IdRegistErrorClickListener implements View.OnClickListener {

    private final IdRegistOtherAppActivity activity;

    public IdRegistErrorClickListener(IdRegistOtherAppActivity activity) {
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
