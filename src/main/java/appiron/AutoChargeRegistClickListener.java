package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.AutoChargePopDialog;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;

/**
 * The card row of the home screen's auto-charge popup: closes it and opens the auto-load registration (the card and the amounts).
 */
public class AutoChargeRegistClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AutoChargeRegistClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AutoChargePopDialog dialog = MainActivity.getAutoChargePopDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.startActivity(new Intent(activity.getApplicationContext(), LoadMyInfoActivity.class));
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
}
