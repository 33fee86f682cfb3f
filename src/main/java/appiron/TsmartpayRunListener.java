package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Run button of the phone bill service's T smart pay dialog: closes it and starts the installed T smart pay app.
 */
public class TsmartpayRunListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public TsmartpayRunListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
		Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.tsmartpay_package));
		if (launchIntent != null) {
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(launchIntent);
		}
	}
}
