package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Invite button of the simple setup's invite dialog: closes it and shares the invitation.
 */
public class InviteDialogSecondListener implements View.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public InviteDialogSecondListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupRegistActivity.getDialog(activity).dismiss();
		GiftSimpleSetupRegistActivity.shareInvite(activity);
	}
}
