package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Confirm button of the simple setup's message dialog: closes it and reads the setup list again.
 */
public class KingMessageDialogListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingMessageDialogListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
		fragment.mainActivity.getMySimpleSetupStatus();
	}
}
