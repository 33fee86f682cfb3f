package appiron;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Typing of the gift amount: keeps the amount (digits only; 0 when empty) and updates the use fee.
 */
public class GiftMoneyTextWatcher implements TextWatcher {

	private final GiftSendFragment fragment;

	public GiftMoneyTextWatcher(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String digits = s.toString().replaceAll("[^0-9]", "");
		int amount = 0;
		try {
			amount = digits.isEmpty() ? 0 : Integer.parseInt(digits);
		} catch (NumberFormatException e) {
			amount = 0;
		}
		GiftSendFragment.setGiftAmount(fragment, amount);
		GiftSendFragment.accessUpdateUseFee(fragment);
	}
}
