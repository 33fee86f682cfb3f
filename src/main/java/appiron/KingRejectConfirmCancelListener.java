package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Cancel button of the simple setup's reject dialog: closes it and forgets the status it would set.
 */
public class KingRejectConfirmCancelListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingRejectConfirmCancelListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
		fragment.pendingStatusCode = "";
	}
}
