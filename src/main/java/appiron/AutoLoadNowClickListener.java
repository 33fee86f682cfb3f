package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * "Yes" on the home screen's auto-load-now question: closes it and starts the auto load.
 */
public class AutoLoadNowClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AutoLoadNowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        MainActivity.callStartAutoLoadActivity(activity);
    }
}
