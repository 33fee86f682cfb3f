package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.AutoChargePopDialog;

/**
 * The close button of the home screen's auto-charge popup: closes it.
 */
public class AutoChargeClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AutoChargeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AutoChargePopDialog dialog = MainActivity.getAutoChargePopDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
