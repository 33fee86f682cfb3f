package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Month limit box of the simple setup: when it is left, the amount is checked against the limits.
 */
public class MaxMoneyFocusChangeListener implements View.OnFocusChangeListener {

	private final GiftSimpleSetupRegistActivity activity;

	public MaxMoneyFocusChangeListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			GiftSimpleSetupRegistActivity.validateMaxMoney(activity);
		}
	}
}
