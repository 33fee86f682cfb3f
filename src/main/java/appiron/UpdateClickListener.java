package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import unnamed.MarketHelper;

/**
 * "Update" on the home screen's update notice: closes it and opens the app's store page.
 */
public class UpdateClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        MarketHelper.openMarket(activity, false);
    }
}
