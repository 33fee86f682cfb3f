package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

import unnamed.ServiceCodes;

/**
 * Confirm button of the simple setup's reject dialog: closes it and sends the rejection (the REJECT status).
 */
public class KingRejectConfirmCheckListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingRejectConfirmCheckListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
		fragment.pendingStatusCode = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.REJECT.getCode();
		GiftSimpleSetupKingFragment.callChangeStatus(fragment, fragment.pendingStatusCode);
	}
}
