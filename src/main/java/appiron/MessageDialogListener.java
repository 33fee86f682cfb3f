package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * Confirm button of the POP service's message dialog: closes it.
 */
public class MessageDialogListener implements View.OnClickListener {

	private final GspopMainActivity activity;

	public MessageDialogListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopMainActivity.accessDialog(activity).dismiss();
		GspopMainActivity.accessSetDialog(activity, null);
	}
}
