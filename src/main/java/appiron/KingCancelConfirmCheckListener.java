package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Confirm button of the simple setup's request cancel dialog: closes it and cancels the request (the card side first, then the server).
 */
public class KingCancelConfirmCheckListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingCancelConfirmCheckListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
		GiftSimpleSetupKingFragment.callRunCancelDialog(fragment);
	}
}
