package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * "No" on the home screen's auto-load-now question: closes it.
 */
public class AutoLoadLaterClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AutoLoadLaterClickListener(MainActivity activity) {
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
