package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Close button of the simple setup's approve method help: closes it (so the help button can open it again).
 */
public class ApproveMethodHelpClickListener implements View.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public ApproveMethodHelpClickListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupRegistActivity.getApproveMethodHelpDialog(activity).dismiss();
		GiftSimpleSetupRegistActivity.setApproveMethodHelpDialog(activity, null);
	}
}
