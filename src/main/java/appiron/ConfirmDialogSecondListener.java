package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Confirm button of the simple setup's confirm dialog: closes it and registers the setup.
 */
public class ConfirmDialogSecondListener implements View.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public ConfirmDialogSecondListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupRegistActivity.getDialog(activity).dismiss();
		GiftSimpleSetupRegistActivity.registSetup(activity);
	}
}
