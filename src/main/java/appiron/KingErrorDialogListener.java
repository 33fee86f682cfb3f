package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Confirm button of the simple setup's error dialog: closes it.
 */
public class KingErrorDialogListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingErrorDialogListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupKingFragment.getAlertDialog(fragment).dismiss();
	}
}
