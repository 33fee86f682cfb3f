package appiron;

import android.view.View;

import com.fenlera.svc.apply.creditcard.activity.CreditCardActivity;

/**
 * Left (menu) button of the credit card screen: opens or closes the side menu.
 */
public class CreditCardLeftClickListener implements View.OnClickListener {

	private final CreditCardActivity activity;

	public CreditCardLeftClickListener(CreditCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		CreditCardActivity.getLeftMenuDrawer(activity).toggleMenu();
	}
}
