package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the home screen's point-to-money question: closes it and plays the point-to-money animation,
 * whose end opens the conversion screen.
 */
public class PointToMoneyClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public PointToMoneyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.PointToMoneyBtnAni();
    }
}
