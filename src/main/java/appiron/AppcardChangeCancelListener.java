package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * "No" on the home screen's app-card change question: closes it and forgets the app card that asked for the change.
 */
public class AppcardChangeCancelListener implements View.OnClickListener {

    private final MainActivity activity;

    public AppcardChangeCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        MainActivity.getTmoneyData(activity).clearAppcardData();
    }
}
