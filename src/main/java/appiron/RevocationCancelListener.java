package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Cancel button of the POP service's revocation dialog: closes it.
 */
public class RevocationCancelListener implements View.OnClickListener {

	private final GspopServiceDetailActivity activity;

	public RevocationCancelListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceDetailActivity.getConfirmDialog(activity).dismiss();
		GspopServiceDetailActivity.setConfirmDialog(activity, null);
	}
}
