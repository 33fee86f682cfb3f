package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Confirm button of the POP service's revocation dialog: closes it and revokes the service (for the member's POP amount).
 */
public class RevocationConfirmListener implements View.OnClickListener {

	private final GspopServiceDetailActivity activity;

	public RevocationConfirmListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceDetailActivity.getConfirmDialog(activity).dismiss();
		GspopServiceDetailActivity.setConfirmDialog(activity, null);
		GspopServiceDetailActivity.callRevokeAffiliateCard(activity,
				GspopServiceDetailActivity.getMemberData(activity).getGspopPymAmt());
	}
}
