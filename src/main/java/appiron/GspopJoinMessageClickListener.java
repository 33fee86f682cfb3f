package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/**
 * Confirm button of the POP sign-up's message dialog: closes it.
 */
public class GspopJoinMessageClickListener implements View.OnClickListener {

	private final GspopJoinActivity activity;

	public GspopJoinMessageClickListener(GspopJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopJoinActivity.getTmoneyDialog(activity).dismiss();
		GspopJoinActivity.setTmoneyDialog(activity, null);
	}
}
