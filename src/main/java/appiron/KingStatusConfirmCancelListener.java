package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Cancel button of the simple setup's terminate dialog: closes it and forgets the status it would set.
 */
public class KingStatusConfirmCancelListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingStatusConfirmCancelListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
		fragment.pendingStatusCode = "";
	}
}
