package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/**
 * "Yes" button of the POP sign-up's done dialog: closes it and opens the member confirmation.
 */
public class GspopJoinSuccessCancelListener implements View.OnClickListener {

	private final GspopJoinActivity activity;

	public GspopJoinSuccessCancelListener(GspopJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopJoinActivity.getTmoneyDialog(activity).dismiss();
		GspopJoinActivity.setTmoneyDialog(activity, null);
		GspopJoinActivity.callOpenMemberConfirm(activity);
	}
}
