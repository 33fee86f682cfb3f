package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Cancel button of the simple setup's confirm dialog: closes it.
 */
public class ConfirmDialogFirstListener implements View.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public ConfirmDialogFirstListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupRegistActivity.getDialog(activity).dismiss();
	}
}
