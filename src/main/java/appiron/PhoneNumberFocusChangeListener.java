package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Focus of the receiver's phone number: when it is left with a number in it, the gift kinds open to that receiver are checked.
 */
public class PhoneNumberFocusChangeListener implements View.OnFocusChangeListener {

	private final GiftSendFragment fragment;

	public PhoneNumberFocusChangeListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus && fragment.phoneInput.getText().length() > 0) {
			GiftSendFragment.accessIsGiftModeAvailable(fragment);
		}
	}
}
