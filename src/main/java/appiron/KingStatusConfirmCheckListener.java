package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Confirm button of the simple setup's terminate dialog: closes it and terminates the setup (the card side first, then the server).
 */
public class KingStatusConfirmCheckListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingStatusConfirmCheckListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
		GiftSimpleSetupKingFragment.callRunCancelDialog(fragment);
	}
}
