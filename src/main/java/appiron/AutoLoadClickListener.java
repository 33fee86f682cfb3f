package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.AutoChargePopDialog;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;

/**
 * The other-way button of the home screen's auto-charge popup: closes it and opens the choice of load methods.
 */
public class AutoLoadClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AutoLoadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AutoChargePopDialog dialog = MainActivity.getAutoChargePopDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.startActivity(new Intent(activity.getApplicationContext(), LoadMethodChoiceActivity.class));
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
}
