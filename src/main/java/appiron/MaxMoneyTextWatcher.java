package appiron;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Typing of the simple setup's month limit: keeps the amount typed (0 when empty).
 */
public class MaxMoneyTextWatcher implements TextWatcher {

	private final GiftSimpleSetupRegistActivity activity;

	public MaxMoneyTextWatcher(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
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
		GiftSimpleSetupRegistActivity.setMonthLimitAmount(activity, digits.isEmpty() ? 0 : Integer.parseInt(digits));
	}
}
