package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Confirm button of the gift send's done dialog: closes it and clears the inputs for the next gift.
 */
public class GiftCompleteListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public GiftCompleteListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getConfirmDialog(fragment).dismiss();
		GiftSendFragment.accessResetInputs(fragment);
	}
}
