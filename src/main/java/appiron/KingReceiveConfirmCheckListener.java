package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Confirm button of the simple setup's accept dialog: closes it and sends the acceptance with the amounts chosen.
 */
public class KingReceiveConfirmCheckListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingReceiveConfirmCheckListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
		GiftSimpleSetupKingFragment.callChangeStatus(fragment, fragment.pendingStatusCode);
	}
}
