package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * Confirm button of the POP service's fee dialog: closes it and asks to join.
 */
public class CheckDialogListener implements View.OnClickListener {

	private final GspopMainActivity activity;

	public CheckDialogListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopMainActivity.accessDialog(activity).dismiss();
		GspopMainActivity.accessSetDialog(activity, null);
		GspopMainActivity.accessRequestJoin(activity);
	}
}
