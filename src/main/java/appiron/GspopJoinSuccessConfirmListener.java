package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/**
 * "Next time" button of the POP sign-up's done dialog: closes it and the sign-up screen.
 */
public class GspopJoinSuccessConfirmListener implements View.OnClickListener {

	private final GspopJoinActivity activity;

	public GspopJoinSuccessConfirmListener(GspopJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopJoinActivity.getTmoneyDialog(activity).dismiss();
		GspopJoinActivity.setTmoneyDialog(activity, null);
		activity.finish();
	}
}
