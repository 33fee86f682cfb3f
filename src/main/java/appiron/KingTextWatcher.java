package appiron;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Typing of the month limit of the simple setup being accepted: keeps the amount, no more than the setup's maximum.
 */
public class KingTextWatcher implements TextWatcher {

	private final GiftSimpleSetupKingFragment fragment;

	public KingTextWatcher(GiftSimpleSetupKingFragment fragment) {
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
		int amount = digits.isEmpty() ? 0 : Integer.parseInt(digits);
		fragment.monthLimitSetupAmount = Math.min(amount, GiftSimpleSetupKingFragment.getMaxSetupAmount(fragment));
	}
}
