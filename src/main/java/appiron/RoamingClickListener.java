package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the roaming notice on the home screen: closes it.
 */
public class RoamingClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RoamingClickListener(MainActivity activity) {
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
