package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;

/**
 * "Yes" on the home screen's app-card change question: closes it and opens the card change (postpaid or prepaid, as
 * the card is now).
 */
public class AppcardChangeConfirmListener implements View.OnClickListener {

    private final MainActivity activity;

    public AppcardChangeConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent(activity.getApplicationContext(), ServiceSelectFromMainActivity.class);
        intent.putExtra("ServiceJoinFrom", MainActivity.getTmoneyData(activity).isPostPaidPlatform() ? 3 : 2);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
}
