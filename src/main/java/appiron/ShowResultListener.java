package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Confirm button of the POP service detail's result dialog: closes it.
 */
public class ShowResultListener implements View.OnClickListener {

	private final GspopServiceDetailActivity activity;

	public ShowResultListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceDetailActivity.getConfirmDialog(activity).dismiss();
		GspopServiceDetailActivity.setConfirmDialog(activity, null);
	}
}
