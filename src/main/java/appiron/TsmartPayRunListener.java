package appiron;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Run button of the more menu's T smart pay dialog: closes it and starts the installed T smart pay app.
 */
public class TsmartPayRunListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public TsmartPayRunListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		Context context = MoreMenuActivity.getActivityContext(activity);
		Intent launchIntent = context.getPackageManager()
				.getLaunchIntentForPackage(context.getString(R.string.tsmartpay_package));
		if (launchIntent != null) {
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(launchIntent);
		}
		activity.finish();
	}
}
