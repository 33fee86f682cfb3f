package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Confirm button of the POP service's "cancel the revocation" dialog: closes it and cancels the revocation.
 */
public class RevocationCancelConfirmListener implements View.OnClickListener {

	private final GspopServiceDetailActivity activity;

	public RevocationCancelConfirmListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceDetailActivity.getConfirmDialog(activity).dismiss();
		GspopServiceDetailActivity.setConfirmDialog(activity, null);
		GspopServiceDetailActivity.callCancelRevocation(activity);
	}
}
