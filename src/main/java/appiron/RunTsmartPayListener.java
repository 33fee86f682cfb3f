package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.mypage.activity.MyPageActivity;

/**
 * Run button of my page's T smart pay dialog: closes it and starts the installed T smart pay app.
 */
public class RunTsmartPayListener implements View.OnClickListener {

	private final MyPageActivity activity;

	public RunTsmartPayListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
		Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.tsmartpay_package));
		if (launchIntent != null) {
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(launchIntent);
		}
	}
}
