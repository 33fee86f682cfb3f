package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.AutoChargePopDialog;

/**
 * The load button of the home screen's auto-charge popup: closes it and starts the auto load now.
 */
public class AutoChargeLoadClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AutoChargeLoadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AutoChargePopDialog dialog = MainActivity.getAutoChargePopDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        MainActivity.callStartAutoLoadActivity(activity);
    }
}
