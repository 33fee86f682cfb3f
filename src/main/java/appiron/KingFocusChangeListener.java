package appiron;

import android.view.View;
import android.widget.EditText;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Month limit box of the simple setup being accepted: while it has the focus its typing is followed; when it is left, the amount typed is kept, no more than the setup's maximum.
 */
public class KingFocusChangeListener implements View.OnFocusChangeListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingFocusChangeListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		EditText input = (EditText) view;
		if (hasFocus) {
			input.addTextChangedListener(fragment.textWatcher);
			return;
		}
		input.removeTextChangedListener(fragment.textWatcher);
		String digits = input.getText().toString().replaceAll("[^0-9]", "");
		int amount = digits.isEmpty() ? 0 : Integer.parseInt(digits);
		fragment.monthLimitSetupAmount = Math.min(amount, GiftSimpleSetupKingFragment.getMaxSetupAmount(fragment));
	}
}
