package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * "Next time" on the home screen's update notice: closes it.
 */
public class UpdateSkipClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public UpdateSkipClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
