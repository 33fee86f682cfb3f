package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * Confirm button of the POP service's OTA notice: closes it and asks for the card's OTA.
 */
public class ConfirmDialogListener implements View.OnClickListener {

	private final GspopMainActivity activity;

	public ConfirmDialogListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopMainActivity.accessDialog(activity).dismiss();
		GspopMainActivity.accessSetDialog(activity, null);
		GspopMainActivity.accessRequestOta(activity);
	}
}
