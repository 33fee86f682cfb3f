package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Confirm button of the "service being prepared" dialog: closes it and leaves the screen.
 */
public class ServiceReadyDialogListener implements View.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public ServiceReadyDialogListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupRegistActivity.getDialog(activity).dismiss();
		activity.finish();
	}
}
