package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Cancel button of the simple setup's invite dialog: closes it.
 */
public class InviteDialogFirstListener implements View.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public InviteDialogFirstListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupRegistActivity.getDialog(activity).dismiss();
	}
}
